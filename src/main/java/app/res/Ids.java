package app.res;

/**
 * Resource id constants in two kinds. Aliases of R.id follow the generated table whenever it is
 * rebuilt. Numeric literals stay fixed and silently point elsewhere if the table assigns new ids.
 */
public final class Ids {

    /**
     * Upper-case aliases. Each takes its value from the matching R.id entry.
     */
    public static final int idA = R.id.idA;
    public static final int idB = R.id.idB;
    public static final int idC = R.id.idC;
    public static final int idD = R.id.idD;
    public static final int idE = R.id.idE;
    public static final int idF = R.id.idF;
    public static final int idG = R.id.idG;
    public static final int idH = R.id.idH;
    public static final int idI = R.id.idI;
    public static final int idJ = R.id.idJ;
    public static final int idK = R.id.idK;
    public static final int idL = R.id.idL;
    public static final int idM = R.id.idM;
    public static final int idN = R.id.idN;
    public static final int idO = R.id.idO;
    public static final int idP = R.id.idP;
    public static final int idQ = R.id.idQ;
    public static final int idR = R.id.idR;
    public static final int idS = R.id.idS;
    public static final int idT = R.id.idT;
    public static final int idU = R.id.idU;
    public static final int idV = R.id.idV;
    public static final int idW = R.id.idW;
    public static final int idX = R.id.idX;
    public static final int idY = R.id.idY;
    public static final int idZ = R.id.idZ;

    /**
     * Lower-case aliases map onto R.id entries spelled with a lower-case letter, for example
     * idLowerA to R.id.ida.
     */
    public static final int idLowerA = R.id.ida;
    public static final int idLowerB = R.id.idb;
    public static final int idLowerC = R.id.idc;
    public static final int idLowerD = R.id.idd;
    public static final int idLowerE = R.id.ide;
    public static final int idLowerF = R.id.idf;
    public static final int idLowerG = R.id.idg;
    public static final int idLowerH = R.id.idh;
    public static final int idLowerI = R.id.idi;
    public static final int idLowerJ = R.id.idj;
    public static final int idLowerK = R.id.idk;
    public static final int idLowerL = R.id.idl;
    public static final int idLowerM = R.id.idm;
    public static final int idLowerN = R.id.idn;
    public static final int idLowerO = R.id.ido;
    public static final int idLowerP = R.id.idp;
    public static final int idLowerQ = R.id.idq;
    public static final int idLowerR = R.id.idr;
    public static final int idLowerS = R.id.ids;
    public static final int idLowerT = R.id.idt;
    public static final int idLowerU = R.id.idu;
    public static final int idLowerV = R.id.idv;
    public static final int idLowerW = R.id.idw;
    public static final int idLowerX = R.id.idx;
    public static final int idLowerY = R.id.idy;
    public static final int idLowerZ = R.id.idz;

    /**
     * Literal ids from here on. Their spacing is irregular, so no id can be derived from a
     * neighbour. For example, idD0 through idF0 run 2131363477 to 2131363479, but idG0 jumps to
     * 2131363487.
     */
    public static final int idA0 = 2131363444;
    public static final int idB0 = 2131363452;
    public static final int idC0 = 2131363464;
    public static final int idD0 = 2131363477;
    public static final int idE0 = 2131363478;
    public static final int idF0 = 2131363479;
    public static final int idG0 = 2131363487;
    public static final int idH0 = 2131363497;
    public static final int idI0 = 2131363516;
    public static final int idJ0 = 2131363517;
    public static final int idK0 = 2131363532;
    public static final int idL0 = 2131363533;
    public static final int idM0 = 2131363561;
    public static final int idN0 = 2131363573;
    public static final int idO0 = 2131363589;
    public static final int idP0 = 2131363594;
    public static final int idQ0 = 2131363628;
    public static final int idR0 = 2131363630;
    public static final int idS0 = 2131363654;
    public static final int idT0 = 2131363661;
    public static final int idU0 = 2131363669;
    public static final int idV0 = 2131363672;
    public static final int idW0 = 2131363673;
    public static final int idX0 = 2131363674;
    public static final int idY0 = 2131363679;
    public static final int idZ0 = 2131363680;

    /**
     * This group continues above the previous one, starting at 2131364389.
     */
    public static final int idA1 = 2131364389;
    public static final int idB1 = 2131364391;
    public static final int idC1 = 2131364576;
    public static final int idD1 = 2131364577;
    public static final int idE1 = 2131364578;
    public static final int idF1 = 2131364601;
    public static final int idG1 = 2131364603;
    public static final int idH1 = 2131364644;

    /**
     * Numerically these are below every upper-case literal, starting at 2131362831. Declaration
     * order does not follow numeric order across groups.
     */
    public static final int idLowerA0 = 2131362831;
    public static final int idLowerB0 = 2131362837;
    public static final int idLowerC0 = 2131362846;
    public static final int idLowerD0 = 2131362847;
    public static final int idLowerE0 = 2131362862;
    public static final int idLowerF0 = 2131362863;
    public static final int idLowerG0 = 2131362866;
    public static final int idLowerH0 = 2131362868;
    public static final int idLowerI0 = 2131362884;
    public static final int idLowerJ0 = 2131362889;
    public static final int idLowerK0 = 2131362933;
    public static final int idLowerL0 = 2131362945;
    public static final int idLowerM0 = 2131362947;
    public static final int idLowerN0 = 2131362956;
    public static final int idLowerO0 = 2131362960;
    public static final int idLowerP0 = 2131362963;
    public static final int idLowerQ0 = 2131362966;
    public static final int idLowerR0 = 2131362990;
    public static final int idLowerS0 = 2131363016;
    public static final int idLowerT0 = 2131363029;
    public static final int idLowerU0 = 2131363129;
    public static final int idLowerV0 = 2131363227;
    public static final int idLowerW0 = 2131363292;
    public static final int idLowerX0 = 2131363297;
    public static final int idLowerY0 = 2131363308;
    public static final int idLowerZ0 = 2131363324;

    /**
     * Values rise within this group, from 2131363846 to 2131364385. A new id placed here by value
     * keeps that order.
     */
    public static final int idLowerA1 = 2131363846;
    public static final int idLowerB1 = 2131364122;
    public static final int idLowerC1 = 2131364136;
    public static final int idLowerD1 = 2131364195;
    public static final int idLowerE1 = 2131364221;
    public static final int idLowerF1 = 2131364257;
    public static final int idLowerG1 = 2131364258;
    public static final int idLowerH1 = 2131364259;
    public static final int idLowerI1 = 2131364260;
    public static final int idLowerJ1 = 2131364262;
    public static final int idLowerK1 = 2131364263;
    public static final int idLowerL1 = 2131364265;
    public static final int idLowerM1 = 2131364266;
    public static final int idLowerN1 = 2131364267;
    public static final int idLowerO1 = 2131364268;
    public static final int idLowerP1 = 2131364269;
    public static final int idLowerQ1 = 2131364322;
    public static final int idLowerR1 = 2131364344;
    public static final int idLowerS1 = 2131364367;
    public static final int idLowerT1 = 2131364368;
    public static final int idLowerU1 = 2131364369;
    public static final int idLowerV1 = 2131364376;
    public static final int idLowerW1 = 2131364379;
    public static final int idLowerX1 = 2131364383;
    public static final int idLowerY1 = 2131364384;
    public static final int idLowerZ1 = 2131364385;

}
