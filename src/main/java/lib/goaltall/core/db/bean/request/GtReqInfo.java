/*
 * Collects everything a list request sends into one mutable object that callers fill step by step.
 * The three lists start empty and their getters return the live lists, so filters, sort keys and
 * groups are added in place; page, relationsCondition, relationType and bean start null.
 */
package lib.goaltall.core.db.bean.request;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A list request: condition (ANDed filters), order, page, and optionally grouped conditions
 * (relationsCondition, or relations joined by relationType) and a bean.
 * JSON: {"condition":[{field, op, value}], "order":[{field, direction}],
 * "page":{currPage, pageSize}, "relationsCondition":{...}, "relations":[...], "relationType":"AND",
 * "bean":{...}}
 */
public class GtReqInfo implements Serializable {

    /**
     * Adding to getCondition() changes this request directly; after setCondition(null) the getter
     * returns null.
     */
    private List<Condition> condition = new ArrayList<Condition>();
    private List<Order> order = new ArrayList<Order>();
    /**
     * No Page is made by default; a caller wanting Page's defaults of page 1 and size 10 still has
     * to set new Page().
     */
    private Page page;
    private RelationsCondition relationsCondition;
    private List<RelationsCondition> relations = new ArrayList<RelationsCondition>();
    private String relationType;
    /**
     * Typed as Object, so any value, for example a request Bean carrying a resourceId, can be
     * attached without changing this class.
     */
    private Object bean;

    public List<Condition> getCondition() {
        return condition;
    }

    public void setCondition(List<Condition> condition) {
        this.condition = condition;
    }

    public List<Order> getOrder() {
        return order;
    }

    public void setOrder(List<Order> order) {
        this.order = order;
    }

    public Page getPage() {
        return page;
    }

    public void setPage(Page page) {
        this.page = page;
    }

    public RelationsCondition getRelationsCondition() {
        return relationsCondition;
    }

    public void setRelationsCondition(RelationsCondition relationsCondition) {
        this.relationsCondition = relationsCondition;
    }

    public List<RelationsCondition> getRelations() {
        return relations;
    }

    public void setRelations(List<RelationsCondition> relations) {
        this.relations = relations;
    }

    public String getRelationType() {
        return relationType;
    }

    public void setRelationType(String relationType) {
        this.relationType = relationType;
    }

    public Object getBean() {
        return bean;
    }

    public void setBean(Object bean) {
        this.bean = bean;
    }
}
