/*
 * Models a three-level tree: each instance is a category with a list of ListBeanX content entries,
 * and each of those holds ListBean grade entries. Both nested classes are static and Serializable,
 * so they can be built or deserialized on their own, and the whole tree serializes together given
 * a serializable List. The outer and middle levels both name their child list getList, so code
 * walking the tree tells the levels apart only by type.
 */
package com.veldalix.superschool.student.activity.db.bean.oa;

import java.io.Serializable;
import java.util.List;

/**
 * 学分类别 (oa:scoreCategory/queryList): 类别 → 内容 → 等级
 */
public class CreditClassBean implements Serializable {

    private String categoryName;
    private List<ListBeanX> list;

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public List<ListBeanX> getList() {
        return list;
    }

    public void setList(List<ListBeanX> list) {
        this.list = list;
    }


    public static class ListBeanX implements Serializable {
        private String content;
        private List<ListBean> list;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }


        public static class ListBean implements Serializable {
            private String grade;
            /**
             * Credit hours as text at this level, whereas CreditListBean and
             * CreditScoreDetailsBean hold applyCreditHour as a double; copying a value across
             * means parsing it, e.g. "2.5" to 2.5.
             */
            private String applyCreditHour;
            private String affirmUid;
            private String updateScore;

            public String getGrade() {
                return grade;
            }

            public void setGrade(String grade) {
                this.grade = grade;
            }

            public String getApplyCreditHour() {
                return applyCreditHour;
            }

            public void setApplyCreditHour(String applyCreditHour) {
                this.applyCreditHour = applyCreditHour;
            }

            public String getAffirmUid() {
                return affirmUid;
            }

            public void setAffirmUid(String affirmUid) {
                this.affirmUid = affirmUid;
            }

            public String getUpdateScore() {
                return updateScore;
            }

            public void setUpdateScore(String updateScore) {
                this.updateScore = updateScore;
            }

        }
    }
}
