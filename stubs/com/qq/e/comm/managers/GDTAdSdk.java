// Stand-in for Tencent's GDT ad SDK class com.qq.e.comm.managers.GDTAdSdk: only the members this project's code uses.
package com.qq.e.comm.managers;

public class GDTAdSdk {
}
