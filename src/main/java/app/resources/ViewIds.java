package app.resources;

/**
 * Holds 222 int ids as blank static finals that are set only in the static block below. Because
 * they are not initialized where they are declared, Java does not treat them as constant
 * expressions. Callers read them at run time instead of copying the numbers in, they cannot serve
 * as switch case labels, and reading any one of them first initializes this class.
 */
public final class ViewIds {
    /**
     * Upper-case names form four series: a bare series, then suffix 0, suffix 1 and suffix 2. Each
     * series runs from A to Z with values rising at every step.
     */
    public static final int viewA;
    public static final int viewA0;
    public static final int viewA1;
    public static final int viewA2;
    public static final int viewB;
    public static final int viewB0;
    public static final int viewB1;
    public static final int viewB2;
    public static final int viewC;
    public static final int viewC0;
    public static final int viewC1;
    public static final int viewC2;
    public static final int viewD;
    public static final int viewD0;
    public static final int viewD1;
    public static final int viewD2;
    public static final int viewE;
    public static final int viewE0;
    public static final int viewE1;
    public static final int viewE2;
    public static final int viewF;
    public static final int viewF0;
    public static final int viewF1;
    public static final int viewF2;
    public static final int viewG;
    public static final int viewG0;
    public static final int viewG1;
    public static final int viewG2;
    public static final int viewH;
    public static final int viewH0;
    public static final int viewH1;
    public static final int viewH2;
    public static final int viewI;
    public static final int viewI0;
    public static final int viewI1;
    public static final int viewI2;
    public static final int viewJ;
    public static final int viewJ0;
    public static final int viewJ1;
    public static final int viewJ2;
    public static final int viewK;
    public static final int viewK0;
    public static final int viewK1;
    public static final int viewK2;
    public static final int viewL;
    public static final int viewL0;
    public static final int viewL1;
    public static final int viewL2;
    public static final int viewM;
    public static final int viewM0;
    public static final int viewM1;
    public static final int viewM2;
    public static final int viewN;
    public static final int viewN0;
    public static final int viewN1;
    public static final int viewN2;
    public static final int viewO;
    public static final int viewO0;
    public static final int viewO1;
    public static final int viewO2;
    public static final int viewP;
    public static final int viewP0;
    public static final int viewP1;
    public static final int viewP2;
    public static final int viewQ;
    public static final int viewQ0;
    public static final int viewQ1;
    public static final int viewQ2;
    public static final int viewR;
    public static final int viewR0;
    public static final int viewR1;
    public static final int viewR2;
    public static final int viewS;
    public static final int viewS0;
    public static final int viewS1;
    public static final int viewS2;
    public static final int viewT;
    public static final int viewT0;
    public static final int viewT1;
    public static final int viewT2;
    public static final int viewU;
    public static final int viewU0;
    public static final int viewU1;
    public static final int viewU2;
    public static final int viewV;
    public static final int viewV0;
    public static final int viewV1;
    public static final int viewV2;
    public static final int viewW;
    public static final int viewW0;
    public static final int viewW1;
    public static final int viewW2;
    public static final int viewX;
    public static final int viewX0;
    public static final int viewX1;
    public static final int viewX2;
    public static final int viewY;
    public static final int viewY0;
    public static final int viewY1;
    public static final int viewY2;
    public static final int viewZ;
    public static final int viewZ0;
    public static final int viewZ1;
    public static final int viewZ2;
    /**
     * Lower-case names form five series (bare, 0, 1, 2, 3) for A through N, but only four (bare,
     * 0, 1, 2) for O through Z. Code that builds field names by pattern must allow for this uneven
     * set.
     */
    public static final int viewLowerA;
    public static final int viewLowerA0;
    public static final int viewLowerA1;
    public static final int viewLowerA2;
    /**
     * Only the letters A through N have a suffix-3 member. The lowest is viewLowerA3 and the
     * highest is viewLowerN3.
     */
    public static final int viewLowerA3;
    public static final int viewLowerB;
    public static final int viewLowerB0;
    public static final int viewLowerB1;
    public static final int viewLowerB2;
    public static final int viewLowerB3;
    public static final int viewLowerC;
    public static final int viewLowerC0;
    public static final int viewLowerC1;
    public static final int viewLowerC2;
    public static final int viewLowerC3;
    public static final int viewLowerD;
    public static final int viewLowerD0;
    public static final int viewLowerD1;
    public static final int viewLowerD2;
    public static final int viewLowerD3;
    public static final int viewLowerE;
    public static final int viewLowerE0;
    public static final int viewLowerE1;
    public static final int viewLowerE2;
    public static final int viewLowerE3;
    public static final int viewLowerF;
    public static final int viewLowerF0;
    public static final int viewLowerF1;
    public static final int viewLowerF2;
    public static final int viewLowerF3;
    public static final int viewLowerG;
    public static final int viewLowerG0;
    public static final int viewLowerG1;
    public static final int viewLowerG2;
    public static final int viewLowerG3;
    public static final int viewLowerH;
    public static final int viewLowerH0;
    public static final int viewLowerH1;
    public static final int viewLowerH2;
    public static final int viewLowerH3;
    public static final int viewLowerI;
    public static final int viewLowerI0;
    public static final int viewLowerI1;
    public static final int viewLowerI2;
    public static final int viewLowerI3;
    public static final int viewLowerJ;
    public static final int viewLowerJ0;
    public static final int viewLowerJ1;
    public static final int viewLowerJ2;
    public static final int viewLowerJ3;
    public static final int viewLowerK;
    public static final int viewLowerK0;
    public static final int viewLowerK1;
    public static final int viewLowerK2;
    public static final int viewLowerK3;
    public static final int viewLowerL;
    public static final int viewLowerL0;
    public static final int viewLowerL1;
    public static final int viewLowerL2;
    public static final int viewLowerL3;
    public static final int viewLowerM;
    public static final int viewLowerM0;
    public static final int viewLowerM1;
    public static final int viewLowerM2;
    public static final int viewLowerM3;
    public static final int viewLowerN;
    public static final int viewLowerN0;
    public static final int viewLowerN1;
    public static final int viewLowerN2;
    public static final int viewLowerN3;
    /**
     * From O onward the lower-case series stop at suffix 2, so there is no viewLowerO3.
     */
    public static final int viewLowerO;
    public static final int viewLowerO0;
    public static final int viewLowerO1;
    public static final int viewLowerO2;
    public static final int viewLowerP;
    public static final int viewLowerP0;
    public static final int viewLowerP1;
    public static final int viewLowerP2;
    public static final int viewLowerQ;
    public static final int viewLowerQ0;
    public static final int viewLowerQ1;
    public static final int viewLowerQ2;
    public static final int viewLowerR;
    public static final int viewLowerR0;
    public static final int viewLowerR1;
    public static final int viewLowerR2;
    public static final int viewLowerS;
    public static final int viewLowerS0;
    public static final int viewLowerS1;
    public static final int viewLowerS2;
    public static final int viewLowerT;
    public static final int viewLowerT0;
    public static final int viewLowerT1;
    public static final int viewLowerT2;
    public static final int viewLowerU;
    public static final int viewLowerU0;
    public static final int viewLowerU1;
    public static final int viewLowerU2;
    public static final int viewLowerV;
    public static final int viewLowerV0;
    public static final int viewLowerV1;
    public static final int viewLowerV2;
    public static final int viewLowerW;
    public static final int viewLowerW0;
    public static final int viewLowerW1;
    public static final int viewLowerW2;
    public static final int viewLowerX;
    public static final int viewLowerX0;
    public static final int viewLowerX1;
    public static final int viewLowerX2;
    public static final int viewLowerY;
    public static final int viewLowerY0;
    public static final int viewLowerY1;
    public static final int viewLowerY2;
    public static final int viewLowerZ;
    public static final int viewLowerZ0;
    public static final int viewLowerZ1;
    public static final int viewLowerZ2;

    static {
        // The assignment order here differs from the order of the values. Read as bare lower, bare
        // upper, lower 0, upper 0, lower 1, upper 1, lower 2, upper 2, lower 3, the values rise
        // without a break: 2131361817..2131361998, 2131361999..2131362222, 2131362223..2131362626,
        // 2131362631..2131363350, 2131363363..2131364338, 2131364339..2131364494,
        // 2131364495..2131364535, 2131364538..2131364594, 2131364595..2131364657. Since that chain
        // is strictly ascending, every value in this class differs from every other. Keep that
        // true when changing one, because two fields sharing a number could not be told apart by
        // value.
        viewA = 2131361999;
        // The values are not dense. For example, viewA0 minus viewLowerZ0 is 2131362631 -
        // 2131362626 = 5. Adding an offset to one field therefore does not reliably land on
        // another field.
        viewA0 = 2131362631;
        viewA1 = 2131364339;
        viewA2 = 2131364538;
        // Gaps inside a series vary as well. viewB is viewA + 1 and viewC is viewA + 3, while
        // viewH sits 63 above viewG (2131362071 - 2131362008). Position within a series does not
        // give a fixed step.
        viewB = 2131362000;
        viewB0 = 2131362732;
        viewB1 = 2131364354;
        viewB2 = 2131364543;
        viewC = 2131362002;
        viewC0 = 2131362733;
        viewC1 = 2131364367;
        viewC2 = 2131364546;
        viewD = 2131362003;
        viewD0 = 2131362737;
        viewD1 = 2131364368;
        viewD2 = 2131364551;
        viewE = 2131362004;
        viewE0 = 2131362738;
        viewE1 = 2131364369;
        viewE2 = 2131364552;
        viewF = 2131362005;
        viewF0 = 2131362764;
        viewF1 = 2131364396;
        viewF2 = 2131364553;
        viewG = 2131362008;
        viewG0 = 2131362765;
        viewG1 = 2131364402;
        viewG2 = 2131364554;
        viewH = 2131362071;
        viewH0 = 2131362770;
        viewH1 = 2131364422;
        viewH2 = 2131364555;
        viewI = 2131362081;
        viewI0 = 2131362771;
        viewI1 = 2131364437;
        viewI2 = 2131364557;
        viewJ = 2131362100;
        viewJ0 = 2131362828;
        viewJ1 = 2131364449;
        viewJ2 = 2131364558;
        viewK = 2131362101;
        viewK0 = 2131362829;
        viewK1 = 2131364450;
        viewK2 = 2131364559;
        viewL = 2131362170;
        viewL0 = 2131362836;
        viewL1 = 2131364451;
        viewL2 = 2131364561;
        viewM = 2131362200;
        viewM0 = 2131362842;
        viewM1 = 2131364452;
        viewM2 = 2131364563;
        viewN = 2131362201;
        viewN0 = 2131362843;
        viewN1 = 2131364456;
        viewN2 = 2131364564;
        viewO = 2131362202;
        viewO0 = 2131362849;
        viewO1 = 2131364457;
        viewO2 = 2131364566;
        viewP = 2131362203;
        viewP0 = 2131362923;
        viewP1 = 2131364458;
        viewP2 = 2131364567;
        viewQ = 2131362204;
        viewQ0 = 2131362928;
        viewQ1 = 2131364459;
        viewQ2 = 2131364569;
        viewR = 2131362206;
        viewR0 = 2131362929;
        viewR1 = 2131364460;
        viewR2 = 2131364571;
        viewS = 2131362208;
        viewS0 = 2131362930;
        viewS1 = 2131364477;
        viewS2 = 2131364572;
        viewT = 2131362209;
        viewT0 = 2131362934;
        viewT1 = 2131364478;
        viewT2 = 2131364574;
        viewU = 2131362210;
        viewU0 = 2131363013;
        viewU1 = 2131364483;
        viewU2 = 2131364575;
        viewV = 2131362215;
        viewV0 = 2131363014;
        viewV1 = 2131364484;
        viewV2 = 2131364580;
        viewW = 2131362218;
        viewW0 = 2131363228;
        viewW1 = 2131364485;
        viewW2 = 2131364591;
        viewX = 2131362219;
        viewX0 = 2131363235;
        viewX1 = 2131364487;
        viewX2 = 2131364592;
        viewY = 2131362220;
        viewY0 = 2131363236;
        viewY1 = 2131364489;
        viewY2 = 2131364593;
        viewZ = 2131362222;
        viewZ0 = 2131363350;
        viewZ1 = 2131364494;
        viewZ2 = 2131364594;
        // The bare lower series lies just below the bare upper one. viewLowerZ = 2131361998 is one
        // under viewA = 2131361999.
        viewLowerA = 2131361817;
        // This is one above viewZ = 2131362222, so the lower 0 series starts right where the bare
        // upper series ends.
        viewLowerA0 = 2131362223;
        viewLowerA1 = 2131363363;
        viewLowerA2 = 2131364495;
        // The suffix-3 series holds the highest values in the class, from 2131364595 up to
        // viewLowerN3 = 2131364657. It starts one above viewZ2 = 2131364594.
        viewLowerA3 = 2131364595;
        viewLowerB = 2131361863;
        viewLowerB0 = 2131362224;
        viewLowerB1 = 2131363404;
        viewLowerB2 = 2131364496;
        viewLowerB3 = 2131364596;
        viewLowerC = 2131361864;
        viewLowerC0 = 2131362225;
        viewLowerC1 = 2131363543;
        viewLowerC2 = 2131364497;
        viewLowerC3 = 2131364597;
        viewLowerD = 2131361865;
        viewLowerD0 = 2131362226;
        viewLowerD1 = 2131363545;
        viewLowerD2 = 2131364498;
        viewLowerD3 = 2131364598;
        viewLowerE = 2131361889;
        viewLowerE0 = 2131362227;
        viewLowerE1 = 2131363554;
        viewLowerE2 = 2131364499;
        viewLowerE3 = 2131364608;
        viewLowerF = 2131361896;
        viewLowerF0 = 2131362231;
        viewLowerF1 = 2131363586;
        viewLowerF2 = 2131364500;
        viewLowerF3 = 2131364610;
        viewLowerG = 2131361899;
        viewLowerG0 = 2131362232;
        viewLowerG1 = 2131363592;
        viewLowerG2 = 2131364502;
        viewLowerG3 = 2131364611;
        viewLowerH = 2131361902;
        viewLowerH0 = 2131362285;
        viewLowerH1 = 2131363650;
        viewLowerH2 = 2131364503;
        viewLowerH3 = 2131364612;
        viewLowerI = 2131361903;
        viewLowerI0 = 2131362322;
        viewLowerI1 = 2131363651;
        viewLowerI2 = 2131364504;
        viewLowerI3 = 2131364618;
        viewLowerJ = 2131361904;
        viewLowerJ0 = 2131362331;
        viewLowerJ1 = 2131363652;
        viewLowerJ2 = 2131364508;
        viewLowerJ3 = 2131364619;
        viewLowerK = 2131361935;
        viewLowerK0 = 2131362335;
        viewLowerK1 = 2131363657;
        viewLowerK2 = 2131364509;
        viewLowerK3 = 2131364634;
        viewLowerL = 2131361936;
        viewLowerL0 = 2131362378;
        viewLowerL1 = 2131363658;
        viewLowerL2 = 2131364510;
        viewLowerL3 = 2131364637;
        viewLowerM = 2131361937;
        viewLowerM0 = 2131362410;
        viewLowerM1 = 2131364209;
        viewLowerM2 = 2131364511;
        viewLowerM3 = 2131364638;
        viewLowerN = 2131361938;
        viewLowerN0 = 2131362414;
        viewLowerN1 = 2131364230;
        viewLowerN2 = 2131364512;
        viewLowerN3 = 2131364657;
        // This is the first lower-case letter with no suffix-3 assignment. From here on, each
        // letter gets four values instead of five.
        viewLowerO = 2131361939;
        viewLowerO0 = 2131362439;
        viewLowerO1 = 2131364326;
        viewLowerO2 = 2131364513;
        viewLowerP = 2131361940;
        viewLowerP0 = 2131362441;
        viewLowerP1 = 2131364327;
        viewLowerP2 = 2131364519;
        viewLowerQ = 2131361941;
        viewLowerQ0 = 2131362466;
        viewLowerQ1 = 2131364328;
        viewLowerQ2 = 2131364520;
        viewLowerR = 2131361968;
        viewLowerR0 = 2131362471;
        viewLowerR1 = 2131364329;
        viewLowerR2 = 2131364521;
        viewLowerS = 2131361969;
        viewLowerS0 = 2131362511;
        viewLowerS1 = 2131364330;
        viewLowerS2 = 2131364522;
        viewLowerT = 2131361971;
        viewLowerT0 = 2131362529;
        viewLowerT1 = 2131364332;
        viewLowerT2 = 2131364523;
        viewLowerU = 2131361983;
        viewLowerU0 = 2131362572;
        viewLowerU1 = 2131364333;
        viewLowerU2 = 2131364524;
        viewLowerV = 2131361994;
        viewLowerV0 = 2131362578;
        viewLowerV1 = 2131364334;
        viewLowerV2 = 2131364525;
        viewLowerW = 2131361995;
        viewLowerW0 = 2131362596;
        viewLowerW1 = 2131364335;
        viewLowerW2 = 2131364526;
        viewLowerX = 2131361996;
        viewLowerX0 = 2131362597;
        viewLowerX1 = 2131364336;
        viewLowerX2 = 2131364528;
        viewLowerY = 2131361997;
        viewLowerY0 = 2131362625;
        viewLowerY1 = 2131364337;
        viewLowerY2 = 2131364534;
        viewLowerZ = 2131361998;
        viewLowerZ0 = 2131362626;
        viewLowerZ1 = 2131364338;
        viewLowerZ2 = 2131364535;
    }
}
