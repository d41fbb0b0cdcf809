/*
 * Carries one payment application as a serializable bean. It holds applicant and department
 * identifiers, budget names, payee bank details, contract data, a list of invoice lines and the
 * approval workflow position. Each field is private and has a plain getter and setter. No method
 * validates, converts or derives anything, so any field stays null until it is set. Numbers and
 * flags use wrapper types, which keeps an absent value as null rather than 0 or false.
 * InvoiceDetailsBean describes one invoice line and is also Serializable, so the whole object
 * graph can be serialized together.
 */
package com.veldalix.superschool.student.activity.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 付款申请实体类
 */
public class PayApplyEntity implements Serializable {
    /**
     * The explicit value keeps serialized instances readable across compatible field changes.
     * Changing it makes existing serialized data fail to load with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    private String uid;
    private String paymentApplyTitle;
    private String budgetName;
    private String deptBudgetNo;
    private String deptBudgetName;
    private String deptNumber;
    private String deptName;
    /**
     * Department fields are free strings, and no check ties deptNumber, deptName and deptType to
     * each other.
     */
    private String deptType;      //申请部门类型
    private String userNumber;
    private String realName;
    private String bankNumber;    //开户行帐号
    private String paymentUid;    //付款对象
    private String depositBank;
    private String payType;        //付款类型
    private String contractId;    //合同id
    private String pactName;      //合同名称
    private String pactContent;    //合同内容
    private String companyName;    //付款方
    /**
     * The amounts are Double objects, so null means unset. Arithmetic on them unboxes and throws
     * NullPointerException when a value is null.
     */
    private Double amountPrepaid;    //预付款
    private Double approvalAmount;    //当前所需签批金额
    /**
     * This count is stored separately from invoiceDetails, and nothing in the class keeps it equal
     * to that list's size.
     */
    private Integer invoiceNumber;    //发票数量
    private String pactNumber;        //合同编号
    private Double pactMoney;        //合同金额
    private String contractSignatory;    //合同签订方
    private String contractType;    //合同类型
    /**
     * This is a String, not a Boolean, so any text is accepted and callers must agree on its
     * values.
     */
    private String ifPactPay;        //合同付款
    private String currentNode;        //当前所在节点
    private String nextNode;        //下一节点
    /**
     * Boolean wrapper: a test such as if (getFreeze()) throws NullPointerException while the field
     * is unset.
     */
    private Boolean freeze;
    /**
     * The accessors keep this spelling as getProceessId and setProceessId.
     */
    private String proceessId;
    private String expenditureDept;        //支出部门
    private String expenditureDeptNumber;
    private String contact;            //联系方式
    private String accessory;        //附件
    private String remark;            //备注
    /**
     * approvalStatus (Integer) and applyStatus (String) are independent fields, and neither is
     * computed from the other.
     */
    private Integer approvalStatus;
    /**
     * Times are kept as raw strings and are never parsed or checked for format.
     */
    private String createTime;
    private String modifyTime;
    private String createUser;
    private String applyStatus;
    private String processTemplateConfigId;    //流程模板配置
    /**
     * The setter stores the reference it is given, and the getter returns that same reference.
     * Changes a caller makes to the list therefore show up in this entity.
     */
    private List<InvoiceDetailsBean> invoiceDetails;        //发票详情

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getDepositBank() {
        return depositBank;
    }

    public void setDepositBank(String depositBank) {
        this.depositBank = depositBank;
    }

    public String getContractType() {
        return contractType;
    }

    public void setContractType(String contractType) {
        this.contractType = contractType;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public Double getPactMoney() {
        return pactMoney;
    }

    public void setPactMoney(Double pactMoney) {
        this.pactMoney = pactMoney;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public String getPayType() {
        return payType;
    }

    public void setPayType(String payType) {
        this.payType = payType;
    }

    /**
     * Returns null, not false, when freeze was never set.
     */
    public Boolean getFreeze() {
        return freeze;
    }

    public void setFreeze(Boolean freeze) {
        this.freeze = freeze;
    }

    public String getExpenditureDept() {
        return expenditureDept;
    }

    public void setExpenditureDept(String expenditureDept) {
        this.expenditureDept = expenditureDept;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    /**
     * Holds whatever was set, with no relation enforced to pactMoney, amountPrepaid or the invoice
     * amounts.
     */
    public Double getApprovalAmount() {
        return approvalAmount;
    }

    public void setApprovalAmount(Double approvalAmount) {
        this.approvalAmount = approvalAmount;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getUserNumber() {
        return userNumber;
    }

    public void setUserNumber(String userNumber) {
        this.userNumber = userNumber;
    }

    public String getIfPactPay() {
        return ifPactPay;
    }

    public void setIfPactPay(String ifPactPay) {
        this.ifPactPay = ifPactPay;
    }

    public String getPactContent() {
        return pactContent;
    }

    public void setPactContent(String pactContent) {
        this.pactContent = pactContent;
    }

    public String getProcessTemplateConfigId() {
        return processTemplateConfigId;
    }

    public void setProcessTemplateConfigId(String processTemplateConfigId) {
        this.processTemplateConfigId = processTemplateConfigId;
    }

    public String getDeptNumber() {
        return deptNumber;
    }

    public void setDeptNumber(String deptNumber) {
        this.deptNumber = deptNumber;
    }

    public String getBudgetName() {
        return budgetName;
    }

    public void setBudgetName(String budgetName) {
        this.budgetName = budgetName;
    }

    public String getApplyStatus() {
        return applyStatus;
    }

    public void setApplyStatus(String applyStatus) {
        this.applyStatus = applyStatus;
    }

    public String getPactNumber() {
        return pactNumber;
    }

    public void setPactNumber(String pactNumber) {
        this.pactNumber = pactNumber;
    }

    public String getDeptBudgetNo() {
        return deptBudgetNo;
    }

    public void setDeptBudgetNo(String deptBudgetNo) {
        this.deptBudgetNo = deptBudgetNo;
    }

    public Double getAmountPrepaid() {
        return amountPrepaid;
    }

    public void setAmountPrepaid(Double amountPrepaid) {
        this.amountPrepaid = amountPrepaid;
    }

    public String getPaymentUid() {
        return paymentUid;
    }

    public void setPaymentUid(String paymentUid) {
        this.paymentUid = paymentUid;
    }

    public String getCurrentNode() {
        return currentNode;
    }

    public void setCurrentNode(String currentNode) {
        this.currentNode = currentNode;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDeptBudgetName() {
        return deptBudgetName;
    }

    public void setDeptBudgetName(String deptBudgetName) {
        this.deptBudgetName = deptBudgetName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getContractSignatory() {
        return contractSignatory;
    }

    public void setContractSignatory(String contractSignatory) {
        this.contractSignatory = contractSignatory;
    }

    public String getPaymentApplyTitle() {
        return paymentApplyTitle;
    }

    public void setPaymentApplyTitle(String paymentApplyTitle) {
        this.paymentApplyTitle = paymentApplyTitle;
    }

    /**
     * May disagree with getInvoiceDetails().size(), since both are set independently.
     */
    public Integer getInvoiceNumber() {
        return invoiceNumber;
    }

    public void setInvoiceNumber(Integer invoiceNumber) {
        this.invoiceNumber = invoiceNumber;
    }

    public String getExpenditureDeptNumber() {
        return expenditureDeptNumber;
    }

    public void setExpenditureDeptNumber(String expenditureDeptNumber) {
        this.expenditureDeptNumber = expenditureDeptNumber;
    }

    public Integer getApprovalStatus() {
        return approvalStatus;
    }

    /**
     * Accepts null, which clears the status.
     */
    public void setApprovalStatus(Integer approvalStatus) {
        this.approvalStatus = approvalStatus;
    }

    public String getBankNumber() {
        return bankNumber;
    }

    public void setBankNumber(String bankNumber) {
        this.bankNumber = bankNumber;
    }

    public String getDeptType() {
        return deptType;
    }

    public void setDeptType(String deptType) {
        this.deptType = deptType;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getProceessId() {
        return proceessId;
    }

    public void setProceessId(String proceessId) {
        this.proceessId = proceessId;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getNextNode() {
        return nextNode;
    }

    public void setNextNode(String nextNode) {
        this.nextNode = nextNode;
    }

    public String getContractId() {
        return contractId;
    }

    public void setContractId(String contractId) {
        this.contractId = contractId;
    }

    public String getCreateUser() {
        return createUser;
    }

    public void setCreateUser(String createUser) {
        this.createUser = createUser;
    }

    public String getPactName() {
        return pactName;
    }

    public void setPactName(String pactName) {
        this.pactName = pactName;
    }

    public String getAccessory() {
        return accessory;
    }

    public void setAccessory(String accessory) {
        this.accessory = accessory;
    }

    /**
     * Returns null until setInvoiceDetails is called, not an empty list.
     */
    public List<InvoiceDetailsBean> getInvoiceDetails() {
        return invoiceDetails;
    }

    /**
     * For serialization to succeed, the list passed in must itself be serializable, and so must
     * its elements.
     */
    public void setInvoiceDetails(List<InvoiceDetailsBean> invoiceDetails) {
        this.invoiceDetails = invoiceDetails;
    }

    /**
     * As a static nested class, it serializes without an outer instance. It declares no
     * serialVersionUID, so the JVM computes one from the class shape, and changing its fields can
     * break reading earlier serialized data.
     */
    public static class InvoiceDetailsBean implements Serializable {

        private String id;
        private String createTime;
        private String modifyTime;
        private String invoiceType;    //发票类型
        /**
         * The amount per invoice is not summed or compared against the parent's amounts anywhere
         * in this class.
         */
        private Double invoiceAmount;    //发票金额
        private String invoiceNo;        //发票编号
        private String accessory;        //附件
        private String instructions;    //说明

        public String getInstructions() {
            return instructions;
        }

        public void setInstructions(String instructions) {
            this.instructions = instructions;
        }

        public String getModifyTime() {
            return modifyTime;
        }

        public void setModifyTime(String modifyTime) {
            this.modifyTime = modifyTime;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getInvoiceType() {
            return invoiceType;
        }

        public void setInvoiceType(String invoiceType) {
            this.invoiceType = invoiceType;
        }

        /**
         * Returns null when no amount was set, so unboxing it directly can throw.
         */
        public Double getInvoiceAmount() {
            return invoiceAmount;
        }

        public void setInvoiceAmount(Double invoiceAmount) {
            this.invoiceAmount = invoiceAmount;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInvoiceNo() {
            return invoiceNo;
        }

        public void setInvoiceNo(String invoiceNo) {
            this.invoiceNo = invoiceNo;
        }

        public String getAccessory() {
            return accessory;
        }

        public void setAccessory(String accessory) {
            this.accessory = accessory;
        }
    }
}
