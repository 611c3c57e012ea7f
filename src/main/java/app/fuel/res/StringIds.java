/*
 * Defines a fixed table of int constants. Each letter has names in lower and upper case, with
 * unsuffixed names and numbered variants. Every value is an int literal, so javac copies it into
 * each class that reads it, and callers must be recompiled after a value changes. All values are
 * distinct. They rise strictly when the names are read column by column: first the unsuffixed
 * names, then suffix 0, 1, 2 and 3. Each column runs through lower a to z and then upper A to Z.
 * Suffix 3 exists only for lower-case a to h.
 */
package app.fuel.res;

/**
 * The class has only static final int literals and no other members, so every value is fixed when
 * it is compiled. Because no two values are equal, any group of these names can serve together as
 * case labels in one switch without a duplicate-label error.
 */
public final class StringIds {
    /**
     * stringLowerA is the smallest value in the table. The gaps within a column are uneven, so no
     * value can be worked out from its letter by adding an offset. For example, stringLowerA to
     * stringLowerB jumps by 185 (2131951876 to 2131952061), while stringLowerC to stringLowerD
     * steps by only 1 (2131952115 to 2131952116).
     */
    public static final int stringLowerA = 2131951876;
    /**
     * The suffix-0 column starts here at 2131952186. That is one above stringUpperZ (2131952185),
     * the last of the unsuffixed values.
     */
    public static final int stringLowerA0 = 2131952186;
    /**
     * The suffix-1 column starts here at 2131952247. That is one above stringUpperZ0 (2131952246),
     * the last value of the suffix-0 column.
     */
    public static final int stringLowerA1 = 2131952247;
    /**
     * The suffix-2 column starts here at 2131952314. That is one above stringUpperZ1 (2131952313),
     * the last value of the suffix-1 column.
     */
    public static final int stringLowerA2 = 2131952314;
    /**
     * The suffix-3 column has entries only from stringLowerA3 through stringLowerH3. It starts at
     * 2131952398, two above stringUpperZ2 (2131952396).
     */
    public static final int stringLowerA3 = 2131952398;
    /**
     * Lines are grouped by letter, not by value, so neighbouring lines do not hold neighbouring
     * values. stringLowerA3 (2131952398) is followed by stringLowerB (2131952061). A search for a
     * given value therefore has to check every field. It cannot stop at the first larger value.
     */
    public static final int stringLowerB = 2131952061;
    public static final int stringLowerB0 = 2131952189;
    public static final int stringLowerB1 = 2131952248;
    public static final int stringLowerB2 = 2131952315;
    public static final int stringLowerB3 = 2131952399;
    public static final int stringLowerC = 2131952115;
    public static final int stringLowerC0 = 2131952190;
    public static final int stringLowerC1 = 2131952250;
    public static final int stringLowerC2 = 2131952316;
    public static final int stringLowerC3 = 2131952400;
    public static final int stringLowerD = 2131952116;
    public static final int stringLowerD0 = 2131952192;
    public static final int stringLowerD1 = 2131952251;
    public static final int stringLowerD2 = 2131952317;
    public static final int stringLowerD3 = 2131952402;
    public static final int stringLowerE = 2131952117;
    public static final int stringLowerE0 = 2131952193;
    public static final int stringLowerE1 = 2131952253;
    public static final int stringLowerE2 = 2131952318;
    public static final int stringLowerE3 = 2131952403;
    public static final int stringLowerF = 2131952119;
    public static final int stringLowerF0 = 2131952194;
    public static final int stringLowerF1 = 2131952254;
    public static final int stringLowerF2 = 2131952319;
    public static final int stringLowerF3 = 2131952404;
    public static final int stringLowerG = 2131952121;
    public static final int stringLowerG0 = 2131952195;
    public static final int stringLowerG1 = 2131952255;
    public static final int stringLowerG2 = 2131952320;
    public static final int stringLowerG3 = 2131952411;
    public static final int stringLowerH = 2131952127;
    public static final int stringLowerH0 = 2131952196;
    public static final int stringLowerH1 = 2131952256;
    public static final int stringLowerH2 = 2131952321;
    /**
     * stringLowerH3 is the largest value in the table and the last of the suffix-3 column. It is
     * 682 above stringLowerG3 (2131952411), while every other step in that column is between 1 and
     * 7.
     */
    public static final int stringLowerH3 = 2131953093;
    /**
     * stringLowerI is the first letter without a suffix-3 entry. From here through stringUpperZ,
     * each letter has exactly four names: the unsuffixed one and suffixes 0, 1 and 2.
     */
    public static final int stringLowerI = 2131952128;
    public static final int stringLowerI0 = 2131952197;
    public static final int stringLowerI1 = 2131952257;
    public static final int stringLowerI2 = 2131952322;
    public static final int stringLowerJ = 2131952130;
    public static final int stringLowerJ0 = 2131952198;
    public static final int stringLowerJ1 = 2131952260;
    public static final int stringLowerJ2 = 2131952323;
    public static final int stringLowerK = 2131952132;
    public static final int stringLowerK0 = 2131952199;
    public static final int stringLowerK1 = 2131952261;
    public static final int stringLowerK2 = 2131952324;
    public static final int stringLowerL = 2131952133;
    public static final int stringLowerL0 = 2131952200;
    public static final int stringLowerL1 = 2131952262;
    public static final int stringLowerL2 = 2131952325;
    public static final int stringLowerM = 2131952134;
    public static final int stringLowerM0 = 2131952201;
    public static final int stringLowerM1 = 2131952263;
    public static final int stringLowerM2 = 2131952326;
    public static final int stringLowerN = 2131952135;
    public static final int stringLowerN0 = 2131952202;
    public static final int stringLowerN1 = 2131952264;
    /**
     * The suffix-2 column jumps by 16 here, from stringLowerM2 (2131952326) to 2131952342. After
     * that it goes back to steps of one to six.
     */
    public static final int stringLowerN2 = 2131952342;
    public static final int stringLowerO = 2131952136;
    public static final int stringLowerO0 = 2131952203;
    public static final int stringLowerO1 = 2131952265;
    public static final int stringLowerO2 = 2131952343;
    public static final int stringLowerP = 2131952137;
    public static final int stringLowerP0 = 2131952204;
    public static final int stringLowerP1 = 2131952267;
    public static final int stringLowerP2 = 2131952344;
    public static final int stringLowerQ = 2131952138;
    public static final int stringLowerQ0 = 2131952205;
    public static final int stringLowerQ1 = 2131952268;
    public static final int stringLowerQ2 = 2131952345;
    public static final int stringLowerR = 2131952139;
    public static final int stringLowerR0 = 2131952206;
    public static final int stringLowerR1 = 2131952270;
    public static final int stringLowerR2 = 2131952348;
    public static final int stringLowerS = 2131952140;
    public static final int stringLowerS0 = 2131952207;
    public static final int stringLowerS1 = 2131952271;
    public static final int stringLowerS2 = 2131952349;
    public static final int stringLowerT = 2131952141;
    public static final int stringLowerT0 = 2131952208;
    public static final int stringLowerT1 = 2131952272;
    public static final int stringLowerT2 = 2131952352;
    public static final int stringLowerU = 2131952142;
    public static final int stringLowerU0 = 2131952209;
    public static final int stringLowerU1 = 2131952273;
    public static final int stringLowerU2 = 2131952353;
    public static final int stringLowerV = 2131952143;
    public static final int stringLowerV0 = 2131952210;
    public static final int stringLowerV1 = 2131952274;
    public static final int stringLowerV2 = 2131952354;
    public static final int stringLowerW = 2131952144;
    public static final int stringLowerW0 = 2131952211;
    public static final int stringLowerW1 = 2131952275;
    public static final int stringLowerW2 = 2131952355;
    public static final int stringLowerX = 2131952145;
    public static final int stringLowerX0 = 2131952213;
    public static final int stringLowerX1 = 2131952276;
    public static final int stringLowerX2 = 2131952356;
    public static final int stringLowerY = 2131952146;
    public static final int stringLowerY0 = 2131952214;
    public static final int stringLowerY1 = 2131952277;
    public static final int stringLowerY2 = 2131952357;
    public static final int stringLowerZ = 2131952147;
    public static final int stringLowerZ0 = 2131952215;
    public static final int stringLowerZ1 = 2131952278;
    public static final int stringLowerZ2 = 2131952358;
    /**
     * The upper-case block continues each column where the lower-case block stopped. stringUpperA
     * (2131952148) is one above stringLowerZ (2131952147), and stringUpperA0 (2131952216) is one
     * above stringLowerZ0 (2131952215).
     */
    public static final int stringUpperA = 2131952148;
    public static final int stringUpperA0 = 2131952216;
    public static final int stringUpperA1 = 2131952280;
    public static final int stringUpperA2 = 2131952359;
    public static final int stringUpperB = 2131952151;
    public static final int stringUpperB0 = 2131952217;
    public static final int stringUpperB1 = 2131952281;
    public static final int stringUpperB2 = 2131952360;
    public static final int stringUpperC = 2131952152;
    public static final int stringUpperC0 = 2131952218;
    public static final int stringUpperC1 = 2131952282;
    public static final int stringUpperC2 = 2131952361;
    public static final int stringUpperD = 2131952153;
    public static final int stringUpperD0 = 2131952219;
    public static final int stringUpperD1 = 2131952283;
    public static final int stringUpperD2 = 2131952362;
    public static final int stringUpperE = 2131952154;
    public static final int stringUpperE0 = 2131952221;
    public static final int stringUpperE1 = 2131952284;
    public static final int stringUpperE2 = 2131952364;
    public static final int stringUpperF = 2131952155;
    public static final int stringUpperF0 = 2131952222;
    public static final int stringUpperF1 = 2131952285;
    public static final int stringUpperF2 = 2131952365;
    public static final int stringUpperG = 2131952156;
    public static final int stringUpperG0 = 2131952223;
    public static final int stringUpperG1 = 2131952286;
    public static final int stringUpperG2 = 2131952366;
    public static final int stringUpperH = 2131952157;
    public static final int stringUpperH0 = 2131952224;
    public static final int stringUpperH1 = 2131952287;
    public static final int stringUpperH2 = 2131952367;
    public static final int stringUpperI = 2131952158;
    public static final int stringUpperI0 = 2131952225;
    public static final int stringUpperI1 = 2131952288;
    public static final int stringUpperI2 = 2131952369;
    public static final int stringUpperJ = 2131952159;
    public static final int stringUpperJ0 = 2131952227;
    public static final int stringUpperJ1 = 2131952289;
    public static final int stringUpperJ2 = 2131952370;
    public static final int stringUpperK = 2131952163;
    public static final int stringUpperK0 = 2131952228;
    public static final int stringUpperK1 = 2131952292;
    public static final int stringUpperK2 = 2131952371;
    public static final int stringUpperL = 2131952164;
    public static final int stringUpperL0 = 2131952230;
    public static final int stringUpperL1 = 2131952294;
    public static final int stringUpperL2 = 2131952372;
    public static final int stringUpperM = 2131952165;
    public static final int stringUpperM0 = 2131952231;
    public static final int stringUpperM1 = 2131952295;
    public static final int stringUpperM2 = 2131952373;
    public static final int stringUpperN = 2131952166;
    public static final int stringUpperN0 = 2131952232;
    public static final int stringUpperN1 = 2131952298;
    public static final int stringUpperN2 = 2131952374;
    public static final int stringUpperO = 2131952167;
    public static final int stringUpperO0 = 2131952233;
    public static final int stringUpperO1 = 2131952299;
    public static final int stringUpperO2 = 2131952375;
    public static final int stringUpperP = 2131952168;
    public static final int stringUpperP0 = 2131952235;
    public static final int stringUpperP1 = 2131952301;
    public static final int stringUpperP2 = 2131952377;
    public static final int stringUpperQ = 2131952169;
    public static final int stringUpperQ0 = 2131952236;
    public static final int stringUpperQ1 = 2131952302;
    public static final int stringUpperQ2 = 2131952379;
    public static final int stringUpperR = 2131952170;
    public static final int stringUpperR0 = 2131952237;
    public static final int stringUpperR1 = 2131952303;
    public static final int stringUpperR2 = 2131952380;
    public static final int stringUpperS = 2131952171;
    public static final int stringUpperS0 = 2131952238;
    public static final int stringUpperS1 = 2131952304;
    public static final int stringUpperS2 = 2131952381;
    public static final int stringUpperT = 2131952174;
    public static final int stringUpperT0 = 2131952239;
    public static final int stringUpperT1 = 2131952305;
    public static final int stringUpperT2 = 2131952387;
    public static final int stringUpperU = 2131952176;
    public static final int stringUpperU0 = 2131952240;
    public static final int stringUpperU1 = 2131952306;
    public static final int stringUpperU2 = 2131952390;
    public static final int stringUpperV = 2131952177;
    public static final int stringUpperV0 = 2131952241;
    public static final int stringUpperV1 = 2131952309;
    public static final int stringUpperV2 = 2131952391;
    public static final int stringUpperW = 2131952178;
    public static final int stringUpperW0 = 2131952242;
    public static final int stringUpperW1 = 2131952310;
    public static final int stringUpperW2 = 2131952392;
    public static final int stringUpperX = 2131952180;
    public static final int stringUpperX0 = 2131952243;
    public static final int stringUpperX1 = 2131952311;
    public static final int stringUpperX2 = 2131952393;
    public static final int stringUpperY = 2131952184;
    public static final int stringUpperY0 = 2131952244;
    public static final int stringUpperY1 = 2131952312;
    public static final int stringUpperY2 = 2131952395;
    public static final int stringUpperZ = 2131952185;
    public static final int stringUpperZ0 = 2131952246;
    public static final int stringUpperZ1 = 2131952313;
    /**
     * stringUpperZ2 (2131952396) is the largest value among the suffix-2 names. Only the eight
     * suffix-3 names lie above it.
     */
    public static final int stringUpperZ2 = 2131952396;
}
