/*
 * Keeps a shopping cart of GoodsListBean items in a HashMap and mirrors it to preferences as a
 * JSON list under CART_JSON. The constructor fills the map from the stored list. The put variants,
 * update, editDelete and delete each change the map and then call commit, which serializes all map
 * values back to storage. An item's key is its goods code, with the specification appended when
 * that is non-empty, so the same goods in two specifications are two separate entries. getAll and
 * getDataFromLocal read preferences directly, so they see only what the last commit wrote.
 */
package com.veldalix.superschool.student.activity.utils;

import android.content.Context;
import android.text.TextUtils;

import com.veldalix.superschool.student.activity.bean.oto.GoodsListBean;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CartProviderCopy {

    public static final String CART_JSON = "cart_json";

    private Context mContext;
    /**
     * Entries keyed by goods code, or by code plus specification: for code "A1" and specification
     * "red" the key is "A1red". A bean passed into a put method is often stored as the object
     * itself, so later changes the caller makes to it also show up in the map.
     */
    private HashMap<String, GoodsListBean> datas = null;

    public CartProviderCopy(Context context) {
        mContext = context;
        datas = new HashMap<>();
        // Loads whatever cart was last committed, so a new provider starts with the persisted
        // items.
        listToSparse();
    }

    /**
     * 将列表转化为Map
     */
    private void listToSparse() {
        // This is null or empty when nothing is stored, and the map then stays empty.
        List<GoodsListBean> dataFromLocal = getDataFromLocal();
        if (dataFromLocal != null && dataFromLocal.size() > 0) {
            for (GoodsListBean good : dataFromLocal) {
                // Uses the same key rule as the mutators, so loaded entries are found by later
                // lookups.
                if (!TextUtils.isEmpty(good.getSpecification())) {
                    datas.put(good.getGoodsCode()+good.getSpecification(), good);
                }else{
                    datas.put(good.getGoodsCode(), good);
                }
            }
        }
    }

    /**
     * 从本地获取
     *
     * @return
     */
    public List<GoodsListBean> getDataFromLocal() {
        ///获取json格式的购物车数据
        String saveJson = PreferencesUtils.getString(mContext, CART_JSON);
        List<GoodsListBean> carts = null;
        // When no string is stored the result is null rather than an empty list, and callers of
        // getAll must handle that.
        if (saveJson != null) {
            carts = JSONUtil.fromJson(saveJson,
                    new TypeToken<List<GoodsListBean>>() {
                    }.getType());
        }
        return carts;
    }


    /**
     * 根据商品id 加入到购物
     *
     * @param good
     */
    public void putGoodDetails(GoodsListBean good) {
        // Without a specification, each call adds one to the count. An existing entry with count 2
        // becomes 3. A new bean with count 0 is stored with count 1, and the passed object itself
        // becomes the entry.
        if (TextUtils.isEmpty(good.getSpecification())) {
            if (datas != null) {
                GoodsListBean tmpGood = datas.get(good.getGoodsCode());
                if (tmpGood != null) {
                    tmpGood.setSelectCount(tmpGood.getSelectCount() + 1);
                } else {
                    tmpGood = good;
                    tmpGood.setSelectCount(tmpGood.getSelectCount() + 1);
                }
                datas.put(good.getGoodsCode(), tmpGood);
            } else {
                datas = new HashMap<>();
                good.setSelectCount(1);
                datas.put(good.getGoodsCode(), good);
            }
        } else {
            // With a specification, the count is written back unchanged. The stored entry keeps
            // its own count, and a new bean keeps the count the caller set.
            if (datas != null) {
                GoodsListBean tmpGood = datas.get(good.getGoodsCode() + good.getSpecification());
                if (tmpGood != null) {
                    tmpGood.setSelectCount(tmpGood.getSelectCount());
                } else {
                    tmpGood = good;
                    tmpGood.setSelectCount(tmpGood.getSelectCount());
                }
                datas.put(good.getGoodsCode() + good.getSpecification(), tmpGood);
            } else {
                if (good != null && good.getSelectCount() == 0) {
                    good.setSelectCount(1);
                    datas = new HashMap<>();
                    datas.put(good.getGoodsCode() + good.getSpecification(), good);
                }else{
                    datas = new HashMap<>();
                    datas.put(good.getGoodsCode() + good.getSpecification(), good);
                }
            }
        }
        commit();
    }

    /**
     * Differs from putGoodDetails only for goods without a specification that are not yet in the
     * cart. Here the new bean keeps its own count instead of gaining one, while an existing entry
     * still gains one (count 2 becomes 3).
     */
    public void put(GoodsListBean good) {
        if (TextUtils.isEmpty(good.getSpecification())) {
            if (datas != null) {
                GoodsListBean tmpGood = datas.get(good.getGoodsCode());
                if (tmpGood != null) {
                    tmpGood.setSelectCount(tmpGood.getSelectCount() + 1);
                } else {
                    tmpGood = good;
                    tmpGood.setSelectCount(tmpGood.getSelectCount());
                }
                datas.put(good.getGoodsCode(), tmpGood);
            } else {
                datas = new HashMap<>();
                good.setSelectCount(1);
                datas.put(good.getGoodsCode(), good);
            }
        } else {
            if (datas != null) {
                GoodsListBean tmpGood = datas.get(good.getGoodsCode() + good.getSpecification());
                if (tmpGood != null) {
                    tmpGood.setSelectCount(tmpGood.getSelectCount());
                } else {
                    tmpGood = good;
                    tmpGood.setSelectCount(tmpGood.getSelectCount());
                }
                datas.put(good.getGoodsCode() + good.getSpecification(), tmpGood);
            } else {
                if (good != null && good.getSelectCount() == 0) {
                    good.setSelectCount(1);
                    datas = new HashMap<>();
                    datas.put(good.getGoodsCode() + good.getSpecification(), good);
                }else{
                    datas = new HashMap<>();
                    datas.put(good.getGoodsCode() + good.getSpecification(), good);
                }
            }
        }
        commit();
    }
    /**
     * Sets the cart count to the passed bean's count instead of incrementing it. An entry at 5
     * given a bean with count 2 becomes 2, and an unknown bean is stored as it is.
     */
    public void putCarPop(GoodsListBean good) {
        if (datas != null) {///不等于空
            GoodsListBean tmpGood;
            if (TextUtils.isEmpty(good.getSpecification())) { ///判断规格尺寸是否为空
                tmpGood = datas.get(good.getGoodsCode());
            }else{
                tmpGood = datas.get(good.getGoodsCode() + good.getSpecification());
            }
            if (tmpGood != null) {
                tmpGood.setSelectCount(good.getSelectCount());
            } else {
                tmpGood = good;
                tmpGood.setSelectCount(tmpGood.getSelectCount());
            }
            if (TextUtils.isEmpty(good.getSpecification())) { ///判断规格尺寸是否为空
                datas.put(good.getGoodsCode(), tmpGood);
            }else{
                datas.put(good.getGoodsCode() + tmpGood.getSpecification(), tmpGood);
            }
        }
        commit();
    }

    /**
     * Re-reads the stored cart into the map first, so persisted entries replace in-memory objects
     * with the same keys before the update. The key always joins code and specification, without
     * checking for an empty specification.
     */
    public void putSpe(GoodsListBean goosList , int count) {
        listToSparse();
        GoodsListBean tmpGood;
        if (datas != null) {
            tmpGood = datas.get(goosList.getGoodsCode() + goosList.getSpecification());
            if (tmpGood != null) {
                // The count is set outright to the given value: count 3 stays 3 whatever the entry
                // held before.
                tmpGood.setSelectCount(count);
            } else {
                tmpGood = goosList;
                tmpGood.setSelectCount(count);
            }
            datas.put(goosList.getGoodsCode() + goosList.getSpecification(), tmpGood);
        } else {
            if (goosList != null && goosList.getSelectCount() == 0) {
                goosList.setSelectCount(1);
                datas = new HashMap<>();
                datas.put(goosList.getGoodsCode() + goosList.getSpecification(), goosList);
            }else{
                datas = new HashMap<>();
                datas.put(goosList.getGoodsCode() + goosList.getSpecification(), goosList);
            }
        }
        commit();
    }

    /**
     * Keys by the goods code, plus the specification when one is set.
     */
    public void update(GoodsListBean good) {
        if (TextUtils.isEmpty(good.getSpecification())) {
            datas.put(good.getGoodsCode(), good);
        }else{
            datas.put(good.getGoodsCode() + good.getSpecification(), good);
        }
        commit();
    }

    /**
     * Removes one unit of the goods. A count of 3 becomes 2 and a count of 1 removes the entry. A
     * missing entry, or a count of 0, leaves the cart as it was.
     */
    public void editDelete(GoodsListBean good) {
        ///判断根据规格尺寸商品的唯一性，同品不同口味必须区分
        GoodsListBean tmpGood;
        if (TextUtils.isEmpty(good.getSpecification())) { ///判断规格尺寸是否为空
            tmpGood = datas.get(good.getGoodsCode());
        }else{
            tmpGood = datas.get(good.getGoodsCode() + good.getSpecification());
        }
        if (tmpGood != null) {
            if (tmpGood.getSelectCount() > 0) {
                if (tmpGood.getSelectCount() == 1) {
                    // delete already commits, and the commit at the end of this method writes the
                    // same state again.
                    delete(tmpGood);
                } else {
                    tmpGood.setSelectCount(tmpGood.getSelectCount() - 1);
                }
                if (tmpGood.getSelectCount() == 0) {
                    delete(tmpGood);
                }
            }
        }
        commit();
    }

    /**
     * 删除
     *
     * @param good
     */
    public void delete(GoodsListBean good) {
        // Removing a key that is absent leaves the map unchanged, but the method still commits.
        if (TextUtils.isEmpty(good.getSpecification())) { ///判断规格尺寸是否为空
            datas.remove(good.getGoodsCode());
        }else{
            datas.remove(good.getGoodsCode() + good.getSpecification());
        }
        commit();
    }

    /**
     * 删除全部数据
     *
     */
    public void deleteAll() {
        // Clears the stored JSON, then reloads into a fresh map so the in-memory cart matches what
        // storage now holds.
        datas = null;
        PreferencesUtils.putString(mContext, CART_JSON, null);
        datas = new HashMap<>();
        listToSparse();
    }

    /**
     * 获取所有数据
     *
     * @return
     */
    public List<GoodsListBean> getAll() {

        // Reads from preferences, not from the map. It returns new bean objects and can be null
        // when nothing is stored.
        return getDataFromLocal();
    }

    public void commit() {
        // Always a list, possibly empty, because sparseToList recreates a missing map.
        List<GoodsListBean> carts = sparseToList();
        if(carts == null){
            PreferencesUtils.putString(mContext, CART_JSON, null);
        }else {
            PreferencesUtils.putString(mContext, CART_JSON, JSONUtil.toJSON(carts));
        }
    }

    /**
     * 把Map 转化为List
     */
    private List<GoodsListBean> sparseToList() {
        if (datas == null) {
            datas = new HashMap<>();
        }

        int size = datas.size();
        // The list follows HashMap iteration order, so the stored order is not the order in which
        // items were added.
        return new ArrayList<>(datas.values());
    }
}
