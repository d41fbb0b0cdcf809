/*
 * Declares an empty class with no fields or methods.
 */
package com.veldalix.superschool.student.activity.lmpl;

public class LeaveListlmpl {
}
