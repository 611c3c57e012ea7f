package app.resources;

/**
 * Holds 121 int ids as blank static finals set in the static block. As in the other id holders,
 * they are not compile-time constants: callers read them at run time and cannot use them as switch
 * case labels.
 */
public final class StringIds {
    public static final int stringA;
    public static final int stringA0;
    public static final int stringB;
    public static final int stringB0;
    public static final int stringC;
    public static final int stringC0;
    public static final int stringD;
    public static final int stringD0;
    public static final int stringE;
    public static final int stringE0;
    public static final int stringF;
    public static final int stringF0;
    public static final int stringG;
    public static final int stringG0;
    public static final int stringH;
    public static final int stringH0;
    public static final int stringI;
    public static final int stringI0;
    public static final int stringJ;
    public static final int stringJ0;
    public static final int stringK;
    public static final int stringK0;
    public static final int stringL;
    public static final int stringL0;
    public static final int stringM;
    public static final int stringM0;
    public static final int stringN;
    public static final int stringN0;
    public static final int stringO;
    public static final int stringO0;
    public static final int stringP;
    public static final int stringP0;
    public static final int stringQ;
    public static final int stringQ0;
    public static final int stringR;
    public static final int stringR0;
    public static final int stringS;
    public static final int stringS0;
    public static final int stringT;
    public static final int stringT0;
    public static final int stringU;
    public static final int stringU0;
    public static final int stringV;
    public static final int stringV0;
    public static final int stringW;
    public static final int stringW0;
    public static final int stringX;
    public static final int stringX0;
    public static final int stringY;
    public static final int stringY0;
    public static final int stringZ;
    public static final int stringZ0;
    /**
     * Lower-case names have three series (bare, 0, 1) for A through Q and two (bare, 0) for R
     * through Z. Upper-case names have two (bare, 0) for every letter.
     */
    public static final int stringLowerA;
    public static final int stringLowerA0;
    public static final int stringLowerA1;
    public static final int stringLowerB;
    public static final int stringLowerB0;
    public static final int stringLowerB1;
    public static final int stringLowerC;
    public static final int stringLowerC0;
    public static final int stringLowerC1;
    public static final int stringLowerD;
    public static final int stringLowerD0;
    public static final int stringLowerD1;
    public static final int stringLowerE;
    public static final int stringLowerE0;
    public static final int stringLowerE1;
    public static final int stringLowerF;
    public static final int stringLowerF0;
    public static final int stringLowerF1;
    public static final int stringLowerG;
    public static final int stringLowerG0;
    public static final int stringLowerG1;
    public static final int stringLowerH;
    public static final int stringLowerH0;
    public static final int stringLowerH1;
    public static final int stringLowerI;
    public static final int stringLowerI0;
    public static final int stringLowerI1;
    public static final int stringLowerJ;
    public static final int stringLowerJ0;
    public static final int stringLowerJ1;
    public static final int stringLowerK;
    public static final int stringLowerK0;
    public static final int stringLowerK1;
    public static final int stringLowerL;
    public static final int stringLowerL0;
    public static final int stringLowerL1;
    public static final int stringLowerM;
    public static final int stringLowerM0;
    public static final int stringLowerM1;
    public static final int stringLowerN;
    public static final int stringLowerN0;
    public static final int stringLowerN1;
    public static final int stringLowerO;
    public static final int stringLowerO0;
    public static final int stringLowerO1;
    public static final int stringLowerP;
    public static final int stringLowerP0;
    public static final int stringLowerP1;
    public static final int stringLowerQ;
    public static final int stringLowerQ0;
    public static final int stringLowerQ1;
    public static final int stringLowerR;
    public static final int stringLowerR0;
    /**
     * From R onward there is no suffix-1 member, so stringLowerR1 does not exist.
     */
    public static final int stringLowerS;
    public static final int stringLowerS0;
    public static final int stringLowerT;
    public static final int stringLowerT0;
    public static final int stringLowerU;
    public static final int stringLowerU0;
    public static final int stringLowerV;
    public static final int stringLowerV0;
    public static final int stringLowerW;
    public static final int stringLowerW0;
    public static final int stringLowerX;
    public static final int stringLowerX0;
    public static final int stringLowerY;
    public static final int stringLowerY0;
    public static final int stringLowerZ;
    public static final int stringLowerZ0;

    static {
        // The values rise without a break when read as bare lower (2131951663..2131952067), bare
        // upper (2131952068..2131952773), lower 0 (2131952775..2131952965), upper 0
        // (2131952966..2131953598), lower 1 (2131953599..2131953659). So every value here is
        // distinct. Keep that true when changing one, because a shared number could not tell two
        // fields apart.
        stringA = 2131952068;
        // The gaps are uneven. stringA0 - stringLowerZ0 is 2131952966 - 2131952965 = 1, while
        // stringQ0 - stringP0 is 2131953383 - 2131953099 = 284. Arithmetic on one field does not
        // reliably reach another.
        stringA0 = 2131952966;
        stringB = 2131952069;
        stringB0 = 2131953007;
        stringC = 2131952070;
        stringC0 = 2131953008;
        stringD = 2131952071;
        stringD0 = 2131953009;
        stringE = 2131952073;
        stringE0 = 2131953028;
        stringF = 2131952075;
        stringF0 = 2131953030;
        stringG = 2131952104;
        stringG0 = 2131953045;
        stringH = 2131952108;
        stringH0 = 2131953046;
        stringI = 2131952109;
        stringI0 = 2131953057;
        stringJ = 2131952329;
        stringJ0 = 2131953062;
        stringK = 2131952330;
        stringK0 = 2131953063;
        stringL = 2131952334;
        stringL0 = 2131953075;
        stringM = 2131952335;
        stringM0 = 2131953078;
        stringN = 2131952421;
        stringN0 = 2131953079;
        stringO = 2131952455;
        stringO0 = 2131953080;
        stringP = 2131952519;
        stringP0 = 2131953099;
        stringQ = 2131952520;
        stringQ0 = 2131953383;
        stringR = 2131952761;
        stringR0 = 2131953396;
        stringS = 2131952762;
        stringS0 = 2131953573;
        stringT = 2131952763;
        stringT0 = 2131953576;
        stringU = 2131952764;
        stringU0 = 2131953590;
        stringV = 2131952766;
        stringV0 = 2131953591;
        stringW = 2131952768;
        stringW0 = 2131953595;
        stringX = 2131952769;
        stringX0 = 2131953596;
        stringY = 2131952770;
        stringY0 = 2131953597;
        stringZ = 2131952773;
        stringZ0 = 2131953598;
        // stringLowerA starts the lowest series. stringLowerZ = 2131952067 is one under stringA =
        // 2131952068.
        stringLowerA = 2131951663;
        stringLowerA0 = 2131952775;
        // This is one above stringZ0 = 2131953598 and is the lowest of the suffix-1 values.
        stringLowerA1 = 2131953599;
        stringLowerB = 2131951692;
        stringLowerB0 = 2131952812;
        stringLowerB1 = 2131953600;
        stringLowerC = 2131951710;
        stringLowerC0 = 2131952815;
        stringLowerC1 = 2131953601;
        stringLowerD = 2131951787;
        stringLowerD0 = 2131952817;
        stringLowerD1 = 2131953602;
        stringLowerE = 2131951788;
        stringLowerE0 = 2131952821;
        stringLowerE1 = 2131953603;
        stringLowerF = 2131951811;
        stringLowerF0 = 2131952912;
        stringLowerF1 = 2131953604;
        stringLowerG = 2131951876;
        stringLowerG0 = 2131952913;
        stringLowerG1 = 2131953608;
        stringLowerH = 2131951878;
        stringLowerH0 = 2131952921;
        stringLowerH1 = 2131953609;
        stringLowerI = 2131951937;
        stringLowerI0 = 2131952922;
        stringLowerI1 = 2131953610;
        stringLowerJ = 2131951938;
        stringLowerJ0 = 2131952935;
        stringLowerJ1 = 2131953612;
        stringLowerK = 2131951939;
        stringLowerK0 = 2131952936;
        stringLowerK1 = 2131953613;
        stringLowerL = 2131951946;
        stringLowerL0 = 2131952942;
        stringLowerL1 = 2131953619;
        stringLowerM = 2131951949;
        stringLowerM0 = 2131952950;
        stringLowerM1 = 2131953623;
        stringLowerN = 2131951950;
        stringLowerN0 = 2131952951;
        stringLowerN1 = 2131953627;
        stringLowerO = 2131951988;
        stringLowerO0 = 2131952952;
        stringLowerO1 = 2131953656;
        stringLowerP = 2131951993;
        stringLowerP0 = 2131952953;
        stringLowerP1 = 2131953658;
        stringLowerQ = 2131952044;
        stringLowerQ0 = 2131952954;
        stringLowerQ1 = 2131953659;
        stringLowerR = 2131952045;
        stringLowerR0 = 2131952955;
        stringLowerS = 2131952046;
        stringLowerS0 = 2131952957;
        stringLowerT = 2131952052;
        stringLowerT0 = 2131952958;
        stringLowerU = 2131952053;
        stringLowerU0 = 2131952959;
        stringLowerV = 2131952056;
        stringLowerV0 = 2131952961;
        stringLowerW = 2131952060;
        stringLowerW0 = 2131952962;
        stringLowerX = 2131952061;
        stringLowerX0 = 2131952963;
        stringLowerY = 2131952066;
        stringLowerY0 = 2131952964;
        stringLowerZ = 2131952067;
        stringLowerZ0 = 2131952965;
    }
}
