/*
 * Declares an empty class with no fields, constructors or methods of its own.
 */
package com.veldalix.superschool.student.activity.bean.practice;

public class InternshipApplyForEntity {
}
