/*
 * A new group already joins with AND and holds two empty lists, so a caller only fills conditions,
 * or nests further RelationsCondition objects in relations to any depth.
 */
package lib.goaltall.core.db.bean.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A group of conditions joined by relationType (AND / OR), which may hold further groups.
 */
public class RelationsCondition implements Serializable {

    /**
     * A group never given a type stays an AND group; setRelationType stores any text without
     * checking it.
     */
    private String relationType = "AND";
    private List<Condition> conditions = new ArrayList<Condition>();
    private List<RelationsCondition> relations = new ArrayList<RelationsCondition>();

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public List<Condition> getConditions() {
        return conditions;
    }

    public void setConditions(List<Condition> conditions) {
        this.conditions = conditions;
    }

    public List<RelationsCondition> getRelations() {
        return relations;
    }

    public void setRelations(List<RelationsCondition> relations) {
        this.relations = relations;
    }
}
