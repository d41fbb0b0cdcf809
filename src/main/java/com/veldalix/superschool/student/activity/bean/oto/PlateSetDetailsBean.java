/*
 * Groups eight sections, each stored in its own field as a holder bean whose only state is a
 * plateDetails list of entries. The entry classes come in four shapes: CcBean's two-field entry,
 * SzBean's three-field entry, ZfBean's ten-field entry, and a five-field entry declared in HdBean.
 * HwBean, JnBean, LbBean and ZpBean reuse that five-field shape through empty subclasses. All
 * members are plain accessors, so a section or its list stays null until set, and no section is
 * derived from another.
 */
package com.veldalix.superschool.student.activity.bean.oto;

import java.io.Serializable;
import java.util.List;

public class PlateSetDetailsBean implements Serializable {
    /**
     * The section fields are independent, and each getter returns the stored holder as is. A null
     * result means that section was never set, so it must be checked before reading plateDetails.
     */
    private CcBean cc;
    private HdBean hd;
    private HwBean hw;
    private JnBean jn;
    private LbBean lb;
    private SzBean sz;
    private ZfBean zf;
    private ZpBean zp;

    public CcBean getCc() {
        return cc;
    }

    public void setCc(CcBean cc) {
        this.cc = cc;
    }

    public HdBean getHd() {
        return hd;
    }

    public void setHd(HdBean hd) {
        this.hd = hd;
    }

    public HwBean getHw() {
        return hw;
    }

    public void setHw(HwBean hw) {
        this.hw = hw;
    }

    public JnBean getJn() {
        return jn;
    }

    public void setJn(JnBean jn) {
        this.jn = jn;
    }

    public LbBean getLb() {
        return lb;
    }

    public void setLb(LbBean lb) {
        this.lb = lb;
    }

    public SzBean getSz() {
        return sz;
    }

    public void setSz(SzBean sz) {
        this.sz = sz;
    }

    public ZfBean getZf() {
        return zf;
    }

    public void setZf(ZfBean zf) {
        this.zf = zf;
    }

    public ZpBean getZp() {
        return zp;
    }

    public void setZp(ZpBean zp) {
        this.zp = zp;
    }

    /**
     * Holds entries of the two-field shape, with androidPath and tabName only. Unlike the HdBean
     * shape, it has no img, name, urlType or argumentsDetails.
     */
    public static class CcBean implements Serializable {
        private List<PlateDetailsBean> plateDetails;

        /**
         * Returns the stored list reference, so changes made through it alter this holder, and the
         * result is null until setPlateDetails runs. Every plateDetails getter in this class
         * behaves the same way.
         */
        public List<PlateDetailsBean> getPlateDetails() {
            return plateDetails;
        }

        public void setPlateDetails(List<PlateDetailsBean> plateDetails) {
            this.plateDetails = plateDetails;
        }

        /**
         * Because it is a static nested class, instances need no enclosing CcBean. Being
         * Serializable lets each entry be written along with the list when the outer bean is
         * serialized.
         */
        public static class PlateDetailsBean implements Serializable {
            private String androidPath;
            private String tabName;

            public String getAndroidPath() {
                return androidPath;
            }

            public void setAndroidPath(String androidPath) {
                this.androidPath = androidPath;
            }

            public String getTabName() {
                return tabName;
            }

            public void setTabName(String tabName) {
                this.tabName = tabName;
            }
        }
    }

    /**
     * Declares the shared five-field entry shape. The nested types of HwBean, JnBean, LbBean and
     * ZpBean extend it, so editing its fields changes all five sections at once.
     */
    public static class HdBean implements Serializable {
        private List<PlateDetailsBeanXXX> plateDetails;

        public List<PlateDetailsBeanXXX> getPlateDetails() {
            return plateDetails;
        }

        public void setPlateDetails(List<PlateDetailsBeanXXX> plateDetails) {
            this.plateDetails = plateDetails;
        }

        /**
         * Serves as the base for four empty subclasses. Because none of them adds a field, their
         * instances carry exactly these five values, and any of them can be passed where this type
         * is expected.
         */
        public static class PlateDetailsBeanXXX implements Serializable {
            private String androidPath;
            private String argumentsDetails;
            private String img;
            private String name;
            /**
             * urlType, androidPath and argumentsDetails are stored independently, and no method
             * here checks that they agree.
             */
            private String urlType;

            public String getAndroidPath() {
                return androidPath;
            }

            public void setAndroidPath(String androidPath) {
                this.androidPath = androidPath;
            }

            public String getArgumentsDetails() {
                return argumentsDetails;
            }

            public void setArgumentsDetails(String argumentsDetails) {
                this.argumentsDetails = argumentsDetails;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getUrlType() {
                return urlType;
            }

            public void setUrlType(String urlType) {
                this.urlType = urlType;
            }
        }
    }

    /**
     * Has the same list shape as HdBean, but its element type is its own subclass. A list typed
     * for one holder therefore does not type-check in the other.
     */
    public static class HwBean implements Serializable {
        /**
         * Inside HwBean, the simple name PlateDetailsBeanXXX resolves to HwBean's own nested
         * class, which shadows HdBean's class of the same name. This list is therefore typed to
         * the subclass.
         */
        private List<PlateDetailsBeanXXX> plateDetails;

        public List<PlateDetailsBeanXXX> getPlateDetails() {
            return plateDetails;
        }

        public void setPlateDetails(List<PlateDetailsBeanXXX> plateDetails) {
            this.plateDetails = plateDetails;
        }

        /**
         * This empty subclass inherits all five fields, their accessors and Serializable from
         * HdBean.PlateDetailsBeanXXX. An HdBean entry is not an instance of it, so entries must be
         * created as this type to go into HwBean's list.
         */
        public static class PlateDetailsBeanXXX extends HdBean.PlateDetailsBeanXXX {
        }
    }

    public static class JnBean implements Serializable {
        private List<PlateDetailsBeanX> plateDetails;

        public List<PlateDetailsBeanX> getPlateDetails() {
            return plateDetails;
        }

        public void setPlateDetails(List<PlateDetailsBeanX> plateDetails) {
            this.plateDetails = plateDetails;
        }

        /**
         * Follows the same empty-subclass pattern, and JnBean's list accepts only this type or its
         * subclasses.
         */
        public static class PlateDetailsBeanX extends HdBean.PlateDetailsBeanXXX {
        }
    }

    public static class LbBean implements Serializable {
        private List<PlateDetailsBeanXX> plateDetails;

        public List<PlateDetailsBeanXX> getPlateDetails() {
            return plateDetails;
        }

        public void setPlateDetails(List<PlateDetailsBeanXX> plateDetails) {
            this.plateDetails = plateDetails;
        }

        /**
         * PlateDetailsBeanX, PlateDetailsBeanXX and the two subclasses named PlateDetailsBeanXXX
         * are distinct types with identical members. They are not interchangeable as list element
         * types.
         */
        public static class PlateDetailsBeanXX extends HdBean.PlateDetailsBeanXXX {
        }
    }

    public static class SzBean implements Serializable {
        private List<PlateDetailsBeanXXXX> plateDetails;

        public List<PlateDetailsBeanXXXX> getPlateDetails() {
            return plateDetails;
        }

        public void setPlateDetails(List<PlateDetailsBeanXXXX> plateDetails) {
            this.plateDetails = plateDetails;
        }

        /**
         * Has three fields: androidPath and tabName as in CcBean's entry, plus argumentsDetails.
         * It is not related to that class by inheritance.
         */
        public static class PlateDetailsBeanXXXX implements Serializable {
            private String androidPath;
            private String argumentsDetails;
            private String tabName;

            public String getAndroidPath() {
                return androidPath;
            }

            public void setAndroidPath(String androidPath) {
                this.androidPath = androidPath;
            }

            public String getArgumentsDetails() {
                return argumentsDetails;
            }

            public void setArgumentsDetails(String argumentsDetails) {
                this.argumentsDetails = argumentsDetails;
            }

            public String getTabName() {
                return tabName;
            }

            public void setTabName(String tabName) {
                this.tabName = tabName;
            }
        }
    }

    public static class ZfBean implements Serializable {
        private List<PlateDetailsBeanXXXXX> plateDetails;

        public List<PlateDetailsBeanXXXXX> getPlateDetails() {
            return plateDetails;
        }

        public void setPlateDetails(List<PlateDetailsBeanXXXXX> plateDetails) {
            this.plateDetails = plateDetails;
        }

        /**
         * This is the widest entry shape, with ten Strings. It repeats androidPath,
         * argumentsDetails, name and urlType from the HdBean shape without extending it, so it
         * cannot be used where that type is expected.
         */
        public static class PlateDetailsBeanXXXXX implements Serializable {
            private String androidPath;
            private String argumentsDetails;
            /**
             * The left and right name and type pairs, firstImg and showImg are all stored as
             * given. No method requires both sides to be set.
             */
            private String firstImg;
            private String leftName;
            private String leftType;
            private String name;
            private String rightName;
            private String rightType;
            private String showImg;
            private String urlType;

            public String getAndroidPath() {
                return androidPath;
            }

            public void setAndroidPath(String androidPath) {
                this.androidPath = androidPath;
            }

            public String getArgumentsDetails() {
                return argumentsDetails;
            }

            public void setArgumentsDetails(String argumentsDetails) {
                this.argumentsDetails = argumentsDetails;
            }

            public String getFirstImg() {
                return firstImg;
            }

            public void setFirstImg(String firstImg) {
                this.firstImg = firstImg;
            }

            public String getLeftName() {
                return leftName;
            }

            public void setLeftName(String leftName) {
                this.leftName = leftName;
            }

            public String getLeftType() {
                return leftType;
            }

            public void setLeftType(String leftType) {
                this.leftType = leftType;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getRightName() {
                return rightName;
            }

            public void setRightName(String rightName) {
                this.rightName = rightName;
            }

            public String getRightType() {
                return rightType;
            }

            public void setRightType(String rightType) {
                this.rightType = rightType;
            }

            public String getShowImg() {
                return showImg;
            }

            public void setShowImg(String showImg) {
                this.showImg = showImg;
            }

            public String getUrlType() {
                return urlType;
            }

            public void setUrlType(String urlType) {
                this.urlType = urlType;
            }
        }
    }

    /**
     * Shadowing works as in HwBean: PlateDetailsBeanXXX here means ZpBean's own empty subclass,
     * not HdBean's class.
     */
    public static class ZpBean implements Serializable {
        private List<PlateDetailsBeanXXX> plateDetails;

        public List<PlateDetailsBeanXXX> getPlateDetails() {
            return plateDetails;
        }

        public void setPlateDetails(List<PlateDetailsBeanXXX> plateDetails) {
            this.plateDetails = plateDetails;
        }

        /**
         * Gives ZpBean's list its own element type with exactly HdBean's five members.
         */
        public static class PlateDetailsBeanXXX extends HdBean.PlateDetailsBeanXXX {
        }
    }
}
