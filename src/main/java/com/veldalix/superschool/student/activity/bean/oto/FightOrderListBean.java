/*
 * Pairs an id with a list of String values and a separate boxed Integer size.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.io.Serializable;
import java.util.List;

public class FightOrderListBean implements Serializable{
	private String tid;
	
	private List<String> tvalue;
	
	/**
	 * tsize is an Integer, so it is null until set, and unboxing it to int before then throws;
	 * nothing keeps it equal to the size of tvalue.
	 */
	private Integer tsize;

	public Integer getTsize() {
		return tsize;
	}

	public void setTsize(Integer tsize) {
		this.tsize = tsize;
	}

	public String getTid() {
		return tid;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}

	public List<String> getTvalue() {
		return tvalue;
	}

	public void setTvalue(List<String> tvalue) {
		this.tvalue = tvalue;
	}
}
