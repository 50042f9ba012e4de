// Stand-in for Verizon Media's Mobile SDK class com.verizon.ads.AdSession: only the members this project's code uses.
package com.verizon.ads;

public class AdSession {
}
