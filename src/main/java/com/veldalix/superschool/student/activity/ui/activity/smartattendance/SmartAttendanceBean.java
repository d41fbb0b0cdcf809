package com.veldalix.superschool.student.activity.ui.activity.smartattendance;

/**
 * Empty class with no fields or methods.
 */
public class SmartAttendanceBean
{
}
