// Stand-in for Verizon Media's Mobile SDK class com.verizon.ads.SDKInfo: only the members this project's code uses.
package com.verizon.ads;

public class SDKInfo {
    public String version;
}
