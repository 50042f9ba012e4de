// Stand-in for Fyber's Offer Wall SDK class com.fyber.Fyber: only the members this project's code uses.
package com.fyber;

public class Fyber {
    public static String RELEASE_VERSION_STRING;
}
