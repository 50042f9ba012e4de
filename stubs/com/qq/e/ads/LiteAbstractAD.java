// Stand-in for Tencent's GDT ad SDK class com.qq.e.ads.LiteAbstractAD: only the members this project's code uses.
package com.qq.e.ads;

public class LiteAbstractAD {
}
