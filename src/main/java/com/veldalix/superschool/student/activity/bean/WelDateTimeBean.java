/*
 * Declares an empty class with no fields, constructors or methods.
 */
package com.veldalix.superschool.student.activity.bean;

public class WelDateTimeBean {
}
