/*
 * Declares a serializable type with no fields or methods, so instances carry no data.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;

public class EvaluteBean implements Serializable {
}
