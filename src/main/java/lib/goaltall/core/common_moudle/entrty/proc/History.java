/*
 * One entry of a process node's history: the assignee and the comment type, both Strings with
 * plain accessors.
 */
package lib.goaltall.core.common_moudle.entrty.proc;

import java.io.Serializable;

public class History implements Serializable {

    private String assignee;
    private String commentType;

    public String getAssignee() {
        return assignee;
    }

    public void setAssignee(String assignee) {
        this.assignee = assignee;
    }

    public String getCommentType() {
        return commentType;
    }

    public void setCommentType(String commentType) {
        this.commentType = commentType;
    }
}
