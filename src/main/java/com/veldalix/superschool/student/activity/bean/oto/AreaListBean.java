/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.io.Serializable;

public class AreaListBean implements Serializable {
}
