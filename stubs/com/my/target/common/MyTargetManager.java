// Stand-in for VK's myTarget SDK class com.my.target.common.MyTargetManager: only the members this project's code uses.
package com.my.target.common;

public class MyTargetManager {
}
