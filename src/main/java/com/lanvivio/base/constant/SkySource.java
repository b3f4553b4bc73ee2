/*
 * Lists traffic sources and converts them to and from their string codes. It also classifies each
 * source as API or SDK and decides whether two sources match. getEnum and getStrName are inverses
 * for every constant except UNKNOWN, which neither switch handles: getEnum("UNKNOWN") returns null
 * and UNKNOWN.getStrName() returns "". A new constant needs a STR_ value and a case in both
 * switches, plus cases in isApi and compareEnum if it is an SDK source.
 */
package com.lanvivio.base.constant;

public enum SkySource {
    UNKNOWN,
    API_DZ,
    API_BAIDU,
    API_MOB,
    API_XINGU,
    API_GDT,
    API_TUIA,
    API_VIVO,
    API_HUAWEI,
    API_KDXF,
    API_XINYI,
    API_RGYUN,
    API_BXM,
    API_GDMM,
    API_FANCY,
    API_PDD,
    API_JD,
    API_OPPO,
    QAPP_VIVO,
    QAPP_OPPO,
    QAPP_HUAWEI,
    SDK_TT,
    SDK_GDT,
    SDK_PPS,
    SDK_BAIDU,
    SDK_DZ,
    SDK_XINGU;

    /**
     * String codes for each constant. Most equal the constant's name, but not all, so name() and
     * valueOf cannot replace getEnum and getStrName.
     */
    public static final String STR_UNKNOWN = "UNKNOWN";
    public static final String STR_API_DZ = "API_DZ";
    public static final String STR_API_BAIDU = "API_BAIDU";
    public static final String STR_API_MOB = "API_MOB";
    public static final String STR_API_XINGU = "API_XINGU";
    public static final String STR_API_GDT = "API_GDT";
    public static final String STR_API_TUIA = "API_TUIA";
    public static final String STR_API_VIVO = "API_VIVO";
    public static final String STR_API_HUAWEI = "API_HUAWEI";
    public static final String STR_API_KDXF = "API_KDXF";
    public static final String STR_API_XINYI = "API_XINYI";
    public static final String STR_API_RGYUN = "API_RGYUN";
    public static final String STR_API_BXM = "API_BXM";
    public static final String STR_API_GDMM = "API_GDMM";
    public static final String STR_API_FANCY = "API_FANCY";
    public static final String STR_API_PDD = "API_PDD";
    public static final String STR_API_JD = "API_JD";
    public static final String STR_API_OPPO = "API_OPPO";
    public static final String STR_QAPP_VIVO = "QAPP_VIVO";
    public static final String STR_QAPP_OPPO = "QAPP_OPPO";
    public static final String STR_QAPP_HUAWEI = "QAPP_HUAWEI";
    /**
     * Differs from the constant name: SDK_TT maps to "SDK_CSJ", so getEnum("SDK_TT") returns null
     * while getEnum("SDK_CSJ") returns SDK_TT.
     */
    public static final String STR_SDK_TT = "SDK_CSJ";
    public static final String STR_SDK_GDT = "SDK_GDT";
    /**
     * Likewise, SDK_PPS maps to "SDK_HUAWEI".
     */
    public static final String STR_SDK_PPS = "SDK_HUAWEI";
    public static final String STR_SDK_BAIDU = "SDK_BAIDU";
    public static final String STR_SDK_DZ = "SDK_DZ";
    public static final String STR_SDK_XINGU = "SDK_XINGU";


    /**
     * Exact, case-sensitive match against the STR_ codes. Null, an unlisted string and "UNKNOWN"
     * all return null rather than UNKNOWN, so callers must null-check the result.
     */
    public static SkySource getEnum(String str) {
        // This guard is needed because a switch on a null String throws NullPointerException.
        if (str == null)
            return null;
        switch (str) {
            case STR_API_DZ:
                return API_DZ;
            case STR_API_BAIDU:
                return API_BAIDU;
            case STR_API_MOB:
                return API_MOB;
            case STR_API_XINGU:
                return API_XINGU;
            case STR_API_GDT:
                return API_GDT;
            case STR_API_TUIA:
                return API_TUIA;
            case STR_API_VIVO:
                return API_VIVO;
            case STR_API_HUAWEI:
                return API_HUAWEI;
            case STR_API_KDXF:
                return API_KDXF;
            case STR_API_XINYI:
                return API_XINYI;
            case STR_API_RGYUN:
                return API_RGYUN;
            case STR_API_BXM:
                return API_BXM;
            case STR_API_GDMM:
                return API_GDMM;
            case STR_API_FANCY:
                return API_FANCY;
            case STR_API_PDD:
                return API_PDD;
            case STR_API_JD:
                return API_JD;
            case STR_API_OPPO:
                return API_OPPO;
            case STR_QAPP_VIVO:
                return QAPP_VIVO;
            case STR_QAPP_OPPO:
                return QAPP_OPPO;
            case STR_QAPP_HUAWEI:
                return QAPP_HUAWEI;
            case STR_SDK_TT:
                return SDK_TT;
            case STR_SDK_GDT:
                return SDK_GDT;
            case STR_SDK_PPS:
                return SDK_PPS;
            case STR_SDK_BAIDU:
                return SDK_BAIDU;
            case STR_SDK_DZ:
                return SDK_DZ;
            case STR_SDK_XINGU:
                return SDK_XINGU;
        }
        return null;
    }

    /**
     * Returns the STR_ code for this constant; for example, SDK_PPS gives "SDK_HUAWEI".
     */
    public String getStrName() {
        switch (this) {
            case API_BAIDU:
                return STR_API_BAIDU;
            case API_DZ:
                return STR_API_DZ;
            case API_MOB:
                return STR_API_MOB;
            case API_XINGU:
                return STR_API_XINGU;
            case API_GDT:
                return STR_API_GDT;
            case API_TUIA:
                return STR_API_TUIA;
            case API_VIVO:
                return STR_API_VIVO;
            case API_HUAWEI:
                return STR_API_HUAWEI;
            case API_KDXF:
                return STR_API_KDXF;
            case API_XINYI:
                return STR_API_XINYI;
            case API_RGYUN:
                return STR_API_RGYUN;
            case API_BXM:
                return STR_API_BXM;
            case API_GDMM:
                return STR_API_GDMM;
            case API_FANCY:
                return STR_API_FANCY;
            case API_PDD:
                return STR_API_PDD;
            case API_JD:
                return STR_API_JD;
            case API_OPPO:
                return STR_API_OPPO;
            case QAPP_VIVO:
                return STR_QAPP_VIVO;
            case QAPP_OPPO:
                return STR_QAPP_OPPO;
            case QAPP_HUAWEI:
                return STR_QAPP_HUAWEI;
            case SDK_TT:
                return STR_SDK_TT;
            case SDK_GDT:
                return STR_SDK_GDT;
            case SDK_PPS:
                return STR_SDK_PPS;
            case SDK_BAIDU:
                return STR_SDK_BAIDU;
            case SDK_DZ:
                return STR_SDK_DZ;
            case SDK_XINGU:
                return STR_SDK_XINGU;
        }
        // Only UNKNOWN reaches this return.
        return "";
    }

    /**
     * False for UNKNOWN and the six SDK_ constants, and true for every API_ and QAPP_ constant;
     * for example, QAPP_VIVO.isApi() is true.
     */
    public boolean isApi() {
        switch (this) {
            case UNKNOWN:
            case SDK_TT:
            case SDK_GDT:
            case SDK_PPS:
            case SDK_BAIDU:
            case SDK_DZ:
            case SDK_XINGU:
                return false;
        }
        return true;
    }

    /**
     * Null on either side gives false. An SDK_ first argument matches only the identical constant.
     * Any other first argument, including UNKNOWN and the QAPP_ values, matches only when the
     * second is SDK_DZ. For example, (API_BAIDU, SDK_DZ) is true, (API_BAIDU, API_BAIDU) is false,
     * and (SDK_GDT, SDK_DZ) is false.
     */
    public static boolean compareEnum(SkySource expressSourceEnum, SkySource preEnum) {
        if (expressSourceEnum == null || preEnum == null)
            return false;
        switch (expressSourceEnum) {
            case SDK_TT:
            case SDK_GDT:
            case SDK_PPS:
            case SDK_BAIDU:
            case SDK_DZ:
            case SDK_XINGU:
                return expressSourceEnum == preEnum;
            default:
                return preEnum == SkySource.SDK_DZ;
        }
    }
}
