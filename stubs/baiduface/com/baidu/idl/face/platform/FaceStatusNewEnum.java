// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform.FaceStatusNewEnum): the outcome a
// face capture screen reports.
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK
}
