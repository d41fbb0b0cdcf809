/*
 * Declares an empty package-private class with no members or behaviour.
 */
package com.veldalix.superschool.student.activity.ui.activity.practice;

class InterflowActivity {
}
