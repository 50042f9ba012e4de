// Stand-in for Tencent's GDT ad SDK class com.qq.e.comm.managers.status.APPStatus: only the members this project's code uses.
package com.qq.e.comm.managers.status;

public class APPStatus {
}
