/*
 * Holds named values and nothing else: small ints, int arrays, and aliases that copy ids from the
 * imported resource and binding classes into shorter names. No method runs here; the only work is
 * the class initializer building the arrays once, plus each nested holder copying its ids when it
 * is initialized. Callers read the fields directly, so every reader sees the same numbers and the
 * same array objects. The small ints repeat and restart in numbered runs, and many arrays overlap,
 * so one number can come from several names.
 */
package app.res2;

import com.ralsator.android.BR;

/**
 * Final with no declared constructor, so Java supplies a public no-argument one; every field is
 * static, so an instance would carry nothing, and the class cannot be extended to add members.
 */
public final class ResourceIds {
    /**
     * The names ending in 0 form one climbing run: A0 through Z0 go from 8 to 33, and a1 through
     * d1 continue at 34 to 37. Each scalar here has a literal initializer, so it is a compile-time
     * constant that javac copies into every class that reads it; after changing a value, recompile
     * those classes or they keep the old number.
     */
    public static final int A0 = 8;
    /**
     * A2 and A3 are both 2, and I2 further down is 2 as well, so one value maps back to several
     * names. A switch that lists two such constants as separate cases will not compile, because
     * Java rejects duplicate case labels.
     */
    public static final int A2 = 2;
    public static final int A3 = 2;
    /**
     * A6 through Z6 climb by one from 6 to 31, but a6 starts again at 23, so a6 equals R6 and b6
     * equals S6; a name that sorts later does not always hold a larger value.
     */
    public static final int A6 = 6;
    /**
     * The 7 run crosses from lowercase to uppercase: a7 through w7 hold 32 to 54, x7 through z7
     * hold 57 to 59, and A7 through E7 carry on from 60 to 64, leaving 55 and 56 without a name;
     * G7, H7 and I7 form a separate run at 0, 1 and 2.
     */
    public static final int A7 = 60;
    public static final int B0 = 9;
    public static final int B2 = 3;
    public static final int B3 = 3;
    public static final int B6 = 7;
    public static final int B7 = 61;
    public static final int C0 = 10;
    public static final int C3 = 4;
    public static final int C6 = 8;
    public static final int C7 = 62;
    /**
     * The single-letter names D through J run 0 to 6, and L through S run 1 to 8; X, Y and Z
     * restart at 0, 1 and 2 and flow straight into a0 through n0 at 3 to 16, while V stands alone
     * at 0.
     */
    public static final int D = 0;
    public static final int D0 = 11;
    public static final int D3 = 5;
    /**
     * D5 through Z5 count up from 0 to 22 with no gap, so each value is that letter's distance
     * from D: E5 is 1, K5 is 7 and Z5 is 22.
     */
    public static final int D5 = 0;
    public static final int D6 = 9;
    public static final int D7 = 63;
    public static final int E = 1;
    public static final int E0 = 12;
    public static final int E2 = 0;
    public static final int E3 = 6;
    public static final int E5 = 1;
    public static final int E6 = 10;
    public static final int E7 = 64;
    public static final int F = 2;
    public static final int F0 = 13;
    /**
     * A3 through E3 step from 2 to 6, then F3 is 10 and G3 is 11, so 7 to 9 are skipped in this
     * run; I3 and J3, L3 and M3, and later R3 to T3 and V3 to X3 each restart at 0.
     */
    public static final int F3 = 10;
    public static final int F5 = 2;
    public static final int F6 = 11;
    public static final int G = 3;
    public static final int G0 = 14;
    /**
     * G2 through W2 run 0 to 16 without a gap, then X2 and Y2 jump to 19 and 20; E2 is also 0, and
     * A2 and B2, at 2 and 3, duplicate I2 and J2.
     */
    public static final int G2 = 0;
    public static final int G3 = 11;
    /**
     * G4 and M4 are both 0 on their own, while P4 through Y4 form a run from 0 to 9; a4 through c4
     * and n4 through x4 restart at 0 again, and x4 reaches 10.
     */
    public static final int G4 = 0;
    public static final int G5 = 3;
    public static final int G6 = 12;
    public static final int G7 = 0;
    public static final int H = 4;
    public static final int H0 = 15;
    public static final int H2 = 1;
    public static final int H5 = 4;
    public static final int H6 = 13;
    public static final int H7 = 1;
    public static final int I = 5;
    public static final int I0 = 16;
    public static final int I2 = 2;
    public static final int I3 = 0;
    public static final int I5 = 5;
    public static final int I6 = 14;
    public static final int I7 = 2;
    public static final int J = 6;
    public static final int J0 = 17;
    public static final int J2 = 3;
    public static final int J3 = 1;
    public static final int J5 = 6;
    public static final int J6 = 15;
    public static final int K0 = 18;
    public static final int K2 = 4;
    public static final int K5 = 7;
    public static final int K6 = 16;
    public static final int L = 1;
    public static final int L0 = 19;
    public static final int L2 = 5;
    public static final int L3 = 0;
    public static final int L5 = 8;
    public static final int L6 = 17;
    public static final int M = 2;
    public static final int M0 = 20;
    public static final int M2 = 6;
    public static final int M3 = 1;
    public static final int M4 = 0;
    public static final int M5 = 9;
    public static final int M6 = 18;
    public static final int N = 3;
    public static final int N0 = 21;
    /**
     * N1 is 0 and O1 is 2, so 1 is skipped; P1 through R1 continue at 3 to 5, while T1 and U1
     * restart at 0 and 1.
     */
    public static final int N1 = 0;
    public static final int N2 = 7;
    public static final int N5 = 10;
    public static final int N6 = 19;
    public static final int O = 4;
    public static final int O0 = 22;
    public static final int O1 = 2;
    public static final int O2 = 8;
    public static final int O3 = 0;
    public static final int O5 = 11;
    public static final int O6 = 20;
    public static final int P = 5;
    public static final int P0 = 23;
    public static final int P1 = 3;
    public static final int P2 = 9;
    public static final int P3 = 1;
    public static final int P4 = 0;
    public static final int P5 = 12;
    public static final int P6 = 21;
    public static final int Q = 6;
    public static final int Q0 = 24;
    public static final int Q1 = 4;
    public static final int Q2 = 10;
    public static final int Q4 = 1;
    public static final int Q5 = 13;
    public static final int Q6 = 22;
    public static final int R = 7;
    public static final int R0 = 25;
    public static final int R1 = 5;
    public static final int R2 = 11;
    public static final int R3 = 0;
    public static final int R4 = 2;
    public static final int R5 = 14;
    public static final int R6 = 23;
    public static final int S = 8;
    public static final int S0 = 26;
    public static final int S2 = 12;
    public static final int S3 = 1;
    public static final int S4 = 3;
    public static final int S5 = 15;
    public static final int S6 = 24;
    public static final int T0 = 27;
    public static final int T1 = 0;
    public static final int T2 = 13;
    public static final int T3 = 2;
    public static final int T4 = 4;
    public static final int T5 = 16;
    public static final int T6 = 25;
    public static final int U0 = 28;
    public static final int U1 = 1;
    public static final int U2 = 14;
    public static final int U4 = 5;
    public static final int U5 = 17;
    public static final int U6 = 26;
    public static final int V = 0;
    public static final int V0 = 29;
    public static final int V2 = 15;
    public static final int V3 = 0;
    public static final int V4 = 6;
    public static final int V5 = 18;
    public static final int V6 = 27;
    public static final int W0 = 30;
    public static final int W2 = 16;
    public static final int W3 = 1;
    public static final int W4 = 7;
    public static final int W5 = 19;
    public static final int W6 = 28;
    public static final int X = 0;
    public static final int X0 = 31;
    public static final int X1 = 0;
    public static final int X2 = 19;
    public static final int X3 = 2;
    public static final int X4 = 8;
    public static final int X5 = 20;
    public static final int X6 = 29;
    public static final int Y = 1;
    public static final int Y0 = 32;
    public static final int Y2 = 20;
    public static final int Y4 = 9;
    public static final int Y5 = 21;
    public static final int Y6 = 30;
    public static final int Z = 2;
    public static final int Z0 = 33;
    public static final int Z1 = 0;
    public static final int Z5 = 22;
    public static final int Z6 = 31;
    public static final int a0 = 3;
    public static final int a1 = 34;
    public static final int a2 = 1;
    public static final int a3 = 0;
    public static final int a4 = 0;
    public static final int a5 = 0;
    public static final int a6 = 23;
    public static final int a7 = 32;
    public static final int b0 = 4;
    public static final int b1 = 35;
    public static final int b3 = 1;
    public static final int b4 = 1;
    public static final int b5 = 1;
    public static final int b6 = 24;
    public static final int b7 = 33;
    public static final int c0 = 5;
    public static final int c1 = 36;
    public static final int c3 = 2;
    public static final int c4 = 2;
    public static final int c5 = 2;
    public static final int c6 = 25;
    public static final int c7 = 34;
    public static final int d0 = 6;
    public static final int d1 = 37;
    public static final int d5 = 3;
    public static final int d7 = 35;
    public static final int e0 = 7;
    /**
     * e1 is 39, so after d1 at 37 the value 38 has no name here, and f1 and g1 go on to 40 and 41.
     */
    public static final int e1 = 39;
    public static final int e2 = 0;
    /**
     * e3 through h3 hold 1 to 4, i3 jumps to 6, and j3 through l3 are 7 to 9; n3 through w3
     * restart at 0 and climb to 9, and y3 and z3 restart once more at 0 and 1.
     */
    public static final int e3 = 1;
    public static final int e5 = 4;
    /**
     * e6 through o6 run 0 to 10, then p6 is 12 and q6 is 14, skipping 11 and 13; s6 and u6 are
     * both 0, and v6 through z6 restart at 1 to 5.
     */
    public static final int e6 = 0;
    public static final int e7 = 36;
    public static final int f0 = 8;
    public static final int f1 = 40;
    public static final int f2 = 1;
    public static final int f3 = 2;
    public static final int f5 = 5;
    public static final int f6 = 1;
    public static final int f7 = 37;
    public static final int g0 = 9;
    public static final int g1 = 41;
    public static final int g2 = 2;
    public static final int g3 = 3;
    public static final int g5 = 6;
    public static final int g6 = 2;
    public static final int g7 = 38;
    public static final int h0 = 10;
    public static final int h3 = 4;
    /**
     * a5 through g5 run 0 to 6, then h5 jumps to 9 and i5 follows at 10; m5 through t5 start over
     * from 0 and end at 7.
     */
    public static final int h5 = 9;
    public static final int h6 = 3;
    public static final int h7 = 39;
    public static final int i0 = 11;
    /**
     * i1 through o1 run 0 to 6, q1 through s1 restart at 0 to 2, u1 and v1 hold 0 and 1, and x1,
     * y1 and z1 hold 0, 1 and 2.
     */
    public static final int i1 = 0;
    public static final int i3 = 6;
    public static final int i5 = 10;
    public static final int i6 = 4;
    public static final int i7 = 40;
    public static final int j0 = 12;
    public static final int j1 = 1;
    public static final int j3 = 7;
    public static final int j6 = 5;
    public static final int j7 = 41;
    public static final int k0 = 13;
    public static final int k1 = 2;
    public static final int k3 = 8;
    public static final int k6 = 6;
    public static final int k7 = 42;
    public static final int l = 0;
    public static final int l0 = 14;
    public static final int l1 = 3;
    public static final int l3 = 9;
    public static final int l6 = 7;
    public static final int l7 = 43;
    public static final int m = 1;
    public static final int m0 = 15;
    public static final int m1 = 4;
    public static final int m5 = 0;
    public static final int m6 = 8;
    public static final int m7 = 44;
    public static final int n = 2;
    public static final int n0 = 16;
    public static final int n1 = 5;
    public static final int n3 = 0;
    public static final int n4 = 0;
    public static final int n5 = 1;
    public static final int n6 = 9;
    public static final int n7 = 45;
    public static final int o = 3;
    public static final int o1 = 6;
    public static final int o3 = 1;
    public static final int o4 = 1;
    public static final int o5 = 2;
    public static final int o6 = 10;
    public static final int o7 = 46;
    public static final int p = 4;
    public static final int p3 = 2;
    public static final int p4 = 2;
    public static final int p5 = 3;
    public static final int p6 = 12;
    public static final int p7 = 47;
    public static final int q = 5;
    /**
     * q0 is 3, while its neighbours s0 through z0 run 0 to 7, so q0 has the same value as v0 and
     * a0.
     */
    public static final int q0 = 3;
    public static final int q1 = 0;
    public static final int q3 = 3;
    public static final int q4 = 3;
    public static final int q5 = 4;
    public static final int q6 = 14;
    public static final int q7 = 48;
    public static final int r = 6;
    public static final int r1 = 1;
    public static final int r3 = 4;
    public static final int r4 = 4;
    public static final int r5 = 5;
    public static final int r7 = 49;
    public static final int s = 7;
    public static final int s0 = 0;
    public static final int s1 = 2;
    public static final int s3 = 5;
    public static final int s4 = 5;
    public static final int s5 = 6;
    public static final int s6 = 0;
    public static final int s7 = 50;
    public static final int t0 = 1;
    public static final int t3 = 6;
    public static final int t4 = 6;
    public static final int t5 = 7;
    public static final int t7 = 51;
    public static final int u0 = 2;
    public static final int u1 = 0;
    /**
     * The lowercase 2 names restart often: a2 is 1, e2 through g2 run 0 to 2, u2 and v2 are 0 and
     * 1, and y2 and z2 are 0 and 1 again.
     */
    public static final int u2 = 0;
    public static final int u3 = 7;
    public static final int u4 = 7;
    public static final int u6 = 0;
    public static final int u7 = 52;
    public static final int v = 0;
    public static final int v0 = 3;
    public static final int v1 = 1;
    public static final int v2 = 1;
    public static final int v3 = 8;
    public static final int v4 = 8;
    public static final int v6 = 1;
    public static final int v7 = 53;
    public static final int w = 1;
    public static final int w0 = 4;
    public static final int w3 = 9;
    public static final int w4 = 9;
    public static final int w6 = 2;
    public static final int w7 = 54;
    public static final int x0 = 5;
    public static final int x1 = 0;
    public static final int x4 = 10;
    public static final int x6 = 3;
    public static final int x7 = 57;
    public static final int y0 = 6;
    public static final int y1 = 1;
    public static final int y2 = 0;
    public static final int y3 = 0;
    public static final int y6 = 4;
    public static final int y7 = 58;
    public static final int z0 = 7;
    public static final int z1 = 2;
    public static final int z2 = 1;
    public static final int z3 = 1;
    public static final int z6 = 5;
    public static final int z7 = 59;
    /**
     * Unlike the scalars, each array is built by the static initializer when the class is first
     * initialized, so it is not inlined into readers, and all readers share the one object. Only
     * the reference is final; a write to an element through any reader is seen by every other
     * reader. The arrays share one field namespace with the scalars, so a new name must avoid
     * both. This array holds 29 values in ascending order.
     */
    public static final int[] a = new int[]{2130968653, 2130968662, 2130968663, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130968909, 2130968936, 2130968937, 2130969003, 2130969115, 2130969122, 2130969128, 2130969129, 2130969132, 2130969152, 2130969173, 2130969320, 2130969439, 2130969543, 2130969552, 2130969553, 2130969735, 2130969739, 2130969851, 2130969864};
    /**
     * Single-element arrays such as b and c hold their value at index 0; b's 16842931 also opens
     * J1 and s2, and c's 16843071 opens p0, but each of these is a separate array object.
     */
    public static final int[] b = new int[]{16842931};
    public static final int[] c = new int[]{16843071};
    /**
     * d has length zero: a loop over it runs no times, and reading d[0] throws
     * ArrayIndexOutOfBoundsException, so code that indexes it has to check the length first.
     */
    public static final int[] d = new int[0];
    /**
     * e shares five of its six values with a, all except 2130968823, but at other indexes:
     * 2130969864 is at index 28 in a and at index 5 here, so an index found in one array does not
     * carry over to the other.
     */
    public static final int[] e = new int[]{2130968653, 2130968662, 2130968823, 2130969115, 2130969739, 2130969864};
    public static final int[] f = new int[]{2130969028, 2130969159};
    /**
     * In arrays that mix both bands of values, such as g, the values below 17,000,000 come first
     * and those above 2,000,000,000 follow, which keeps this array in ascending order.
     */
    public static final int[] g = new int[]{16842994, 2130968728, 2130968729, 2130969307, 2130969308, 2130969434, 2130969660, 2130969662};
    /**
     * h and w5 hold the same six values in the same order, yet they are two arrays, so h == w5 is
     * false while java.util.Arrays.equals(h, w5) is true.
     */
    public static final int[] h = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] i = new int[]{16842960, 16843161};
    /**
     * i ends with 16843161, which is also the only value of x5 and the first value of j.
     */
    public static final int[] j = new int[]{16843161, 16843849, 16843850, 16843851};
    public static final int[] k = new int[]{16842964, 16843919, 16844096, 2130969003, 2130969029, 2130969296, 2130969297, 2130969727};
    public static final int[] t = new int[]{2130969721, 2130969722, 2130969724, 2130969725};
    public static final int[] u = new int[]{2130969290, 2130969291};
    public static final int[] x = new int[]{16843033, 2130969680, 2130969849, 2130969850};
    public static final int[] y = new int[]{16843074, 2130969845, 2130969846, 2130969847};
    public static final int[] z = new int[]{16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    public static final int[] A = new int[]{16842804, 2130968647, 2130968648, 2130968649, 2130968650, 2130968651, 2130968958, 2130968959, 2130968960, 2130968961, 2130968963, 2130968964, 2130968965, 2130968966, 2130969006, 2130969067, 2130969091, 2130969100, 2130969206, 2130969299, 2130969784, 2130969821};
    public static final int[] B = new int[]{16842839, 16842926, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968591, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968611, 2130968616, 2130968617, 2130968618, 2130968619, 2130968620, 2130968646, 2130968703, 2130968720, 2130968721, 2130968722, 2130968723, 2130968724, 2130968731, 2130968732, 2130968772, 2130968781, 2130968831, 2130968832, 2130968833, 2130968834, 2130968835, 2130968836, 2130968837, 2130968844, 2130968845, 2130968852, 2130968879, 2130968933, 2130968934, 2130968935, 2130968941, 2130968943, 2130968969, 2130968970, 2130969000, 2130969001, 2130969002, 2130969128, 2130969145, 2130969303, 2130969304, 2130969305, 2130969306, 2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314, 2130969315, 2130969316, 2130969317, 2130969516, 2130969517, 2130969518, 2130969542, 2130969544, 2130969561, 2130969563, 2130969564, 2130969565, 2130969607, 2130969608, 2130969609, 2130969610, 2130969672, 2130969673, 2130969748, 2130969795, 2130969797, 2130969798, 2130969799, 2130969801, 2130969802, 2130969803, 2130969804, 2130969814, 2130969815, 2130969866, 2130969867, 2130969869, 2130969870, 2130969913, 2130969930, 2130969931, 2130969932, 2130969933, 2130969934, 2130969935, 2130969936, 2130969937, 2130969938, 2130969939};
    public static final int[] C = new int[]{2130968655, 2130968666, 2130968668, 2130969130, 2130969382, 2130969496, 2130969910};
    public static final int[] K = new int[]{16843065, 2130969120, 2130969153, 2130969395, 2130969650, 2130969652, 2130969877, 2130969880, 2130969882};
    public static final int[] T = new int[]{2130968664, 2130969003, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969123, 2130969509, 2130969511, 2130969512};
    public static final int[] U = new int[]{2130969168};
    public static final int[] W = new int[]{16843039, 16843840, 2130968664, 2130968690, 2130968691, 2130968692, 2130968693, 2130968694, 2130968696, 2130968697, 2130968698, 2130969108, 2130969509, 2130969511, 2130969512, 2130969515, 2130969621, 2130969624};
    public static final int[] o0 = new int[]{2130968623};
    public static final int[] p0 = new int[]{16843071, 16843072, 2130968746, 2130968747, 2130968748, 2130968752, 2130968753, 2130968756, 2130968870, 2130968871, 2130968873, 2130968874, 2130968876};
    public static final int[] r0 = new int[]{16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968775, 2130968776, 2130968779, 2130968780, 2130968782, 2130968783, 2130968784, 2130968786, 2130968787, 2130968788, 2130968789, 2130968790, 2130968791, 2130968792, 2130968797, 2130968798, 2130968799, 2130968801, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130968822, 2130969017, 2130969121, 2130969133, 2130969137, 2130969579, 2130969621, 2130969624, 2130969657, 2130969816, 2130969826};
    public static final int[] h1 = new int[]{2130968774, 2130968793, 2130968794, 2130968795, 2130969612, 2130969663, 2130969664};
    public static final int[] p1 = new int[]{2130969154, 2130969156, 2130969157};
    public static final int[] t1 = new int[]{2130968812, 2130968815};
    public static final int[] w1 = new int[]{2130968813, 2130969374, 2130969613};
    public static final int[] A1 = new int[]{2130968827, 2130968828, 2130968877, 2130969031, 2130969032, 2130969033, 2130969034, 2130969035, 2130969036, 2130969037, 2130969040, 2130969102, 2130969386, 2130969586, 2130969588, 2130969728, 2130969851, 2130969853, 2130969854, 2130969865};
    public static final int[] B1 = new int[]{2130969220, 2130969221};
    public static final int[] C1 = new int[]{16843173, 16843551, 16844359, 2130968624, 2130969202};
    public static final int[] D1 = new int[]{16843015, 2130968726, 2130968733, 2130968734};
    /**
     * E1 and H1 agree on their first 13 values; at index 13 E1 has 16843551 while H1 has 16843189,
     * and H1 also leaves out 2130969240 and 2130969263, which E1 lists, so positions differ
     * between the two from there on.
     */
    public static final int[] E1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968629, 2130968630, 2130968685, 2130968686, 2130968687, 2130968768, 2130968859, 2130968860, 2130968957, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969111, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969269, 2130969270, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969283, 2130969293, 2130969428, 2130969429, 2130969524, 2130969531, 2130969536, 2130969555, 2130969556, 2130969557, 2130969885, 2130969887, 2130969889, 2130969921};
    /**
     * F1 repeats many of E1's values, but after the shared 16842948 it inserts 16842965 through
     * 16842969, so the two already differ at index 1.
     */
    public static final int[] F1 = new int[]{16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968685, 2130968686, 2130968687, 2130968768, 2130968805, 2130968806, 2130968807, 2130968808, 2130968809, 2130968856, 2130968859, 2130968860, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969111, 2130969213, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969269, 2130969270, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969283, 2130969288, 2130969293};
    public static final int[] G1 = new int[]{2130968862, 2130969535};
    public static final int[] H1 = new int[]{16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968629, 2130968630, 2130968685, 2130968686, 2130968687, 2130968768, 2130968855, 2130968859, 2130968860, 2130968931, 2130968957, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969111, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969264, 2130969265, 2130969266, 2130969267, 2130969269, 2130969270, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969283, 2130969293, 2130969428, 2130969429, 2130969524, 2130969531, 2130969536, 2130969557, 2130969887, 2130969889};
    public static final int[] I1 = new int[]{2130969201, 2130969726};
    public static final int[] J1 = new int[]{16842931, 2130969217, 2130969218, 2130969219, 2130969268, 2130969281, 2130969282};
    public static final int[] K1 = new int[]{2130968639, 2130968903, 2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968910, 2130968915, 2130968916, 2130969392};
    public static final int[] L1 = new int[]{2130968637, 2130968638, 2130968683, 2130968830, 2130968962, 2130969107, 2130969671, 2130969833};
    public static final int[] M1 = new int[]{2130968826, 2130969003, 2130969038, 2130969121, 2130969657, 2130969661};
    public static final int[] S1 = new int[]{2130968688, 2130968689};
    public static final int[] V1 = new int[]{16842766, 2130968664, 2130968665, 2130968702, 2130969003, 2130969017, 2130969046, 2130969047, 2130969121, 2130969131, 2130969384, 2130969549, 2130969579, 2130969621, 2130969624, 2130969657, 2130969906};
    /**
     * W1's single value is the first value of S1; they stay two separate objects.
     */
    public static final int[] W1 = new int[]{2130968688};
    public static final int[] Y1 = new int[]{2130969182, 2130969300};
    public static final int[] b2 = new int[]{2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098};
    public static final int[] c2 = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969090, 2130969099, 2130969100, 2130969101, 2130969894};
    public static final int[] d2 = new int[]{16843017, 16843264, 2130969103};
    public static final int[] h2 = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
    public static final int[] i2 = new int[]{16843173, 16844052};
    public static final int[] j2 = new int[]{2130968626, 2130968699, 2130968719, 2130968878, 2130968900, 2130969146, 2130969147, 2130969148, 2130969150, 2130969507, 2130969581, 2130969582, 2130969583, 2130969923};
    public static final int[] k2 = new int[]{2130969509, 2130969511, 2130969512, 2130969515};
    /**
     * l2 lists 16843551 through 16843560 as one block, while m2 and o2 leave out 16843552 and
     * 16843553, so the same value sits at different indexes: 16843770 is at index 10 here but at
     * index 8 in m2.
     */
    public static final int[] l2 = new int[]{16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968902, 2130969106, 2130969428, 2130969430, 2130969885, 2130969887, 2130969889};
    /**
     * m2 and o2 both have 21 values and share their first 16, but m2 ends with 2130969925 to
     * 2130969929 while o2 ends with 2130969924 to 2130969928, so 2130969925 is at index 16 in m2
     * and at index 17 in o2.
     */
    public static final int[] m2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968902, 2130969106, 2130969428, 2130969430, 2130969887, 2130969889, 2130969925, 2130969926, 2130969927, 2130969928, 2130969929};
    public static final int[] n2 = new int[]{2130968902, 2130968957, 2130969106, 2130969199, 2130969430, 2130969524, 2130969526, 2130969527, 2130969528, 2130969529, 2130969665, 2130969887};
    public static final int[] o2 = new int[]{16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968902, 2130969106, 2130969428, 2130969430, 2130969887, 2130969889, 2130969924, 2130969925, 2130969926, 2130969927, 2130969928};
    public static final int[] p2 = new int[]{2130969106, 2130969430, 2130969431, 2130969432, 2130969499, 2130969501, 2130969502, 2130969891, 2130969892, 2130969893, 2130969916, 2130969917, 2130969918};
    public static final int[] q2 = new int[]{16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968685, 2130968686, 2130968687, 2130968768, 2130968859, 2130968860, 2130969111, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969257, 2130969258, 2130969259, 2130969260, 2130969261, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969269, 2130969270, 2130969274, 2130969275, 2130969276, 2130969277, 2130969278, 2130969279, 2130969280, 2130969283, 2130969293, 2130969383, 2130969388, 2130969394, 2130969398};
    public static final int[] r2 = new int[]{16842927, 16842948, 16843046, 16843047, 16843048, 2130968937, 2130968942, 2130969389, 2130969656};
    public static final int[] s2 = new int[]{16842931, 16842996, 16842997, 16843137};
    public static final int[] t2 = new int[]{2130969151, 2130969155};
    public static final int[] w2 = new int[]{16843436, 16843437};
    public static final int[] x2 = new int[]{2130968657, 2130968658, 2130968659, 2130968660};
    public static final int[] C2 = new int[]{2130969351, 2130969352, 2130969353, 2130969354, 2130969355};
    public static final int[] D2 = new int[]{16843296};
    public static final int[] F2 = new int[]{16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968664, 2130968665, 2130968886, 2130969003, 2130969132, 2130969134, 2130969135, 2130969136, 2130969138, 2130969139, 2130969579, 2130969621, 2130969624, 2130969730, 2130969731};
    public static final int[] Z2 = new int[]{2130968773, 2130969612, 2130969664};
    public static final int[] d3 = new int[]{16843277, 2130968921, 2130968922, 2130968923, 2130968924, 2130969444, 2130969562, 2130969941, 2130969942, 2130969943};
    public static final int[] m3 = new int[]{16843191, 16843192, 16843193, 16843194, 2130969166, 2130969175, 2130969176, 2130969183, 2130969184, 2130969188};
    public static final int[] x3 = new int[]{16843237, 2130968749, 2130968775, 2130968777, 2130968778, 2130968779, 2130969579, 2130969621, 2130969624, 2130969723, 2130969730, 2130969731};
    /**
     * H3 and K3 hold identical contents but are distinct objects, so comparing them with == gives
     * false; A5 holds only 2130969907, the second value of each.
     */
    public static final int[] H3 = new int[]{2130968733, 2130969907};
    public static final int[] K3 = new int[]{2130968733, 2130969907};
    public static final int[] N3 = new int[]{2130969621, 2130969624};
    /**
     * Q3 and U3 differ only in their first value, 16843958 versus 16842804; indexes 1 and 2 hold
     * the same values in both.
     */
    public static final int[] Q3 = new int[]{16843958, 16844159, 2130969299};
    public static final int[] U3 = new int[]{16842804, 16844159, 2130969299};
    public static final int[] Y3 = new int[]{2130968814, 2130969200};
    public static final int[] Z3 = new int[]{2130969438, 2130969736, 2130969852};
    public static final int[] d4 = new int[]{16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] e4 = new int[]{16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968592, 2130968612, 2130968614, 2130968625, 2130968863, 2130969138, 2130969139, 2130969497, 2130969651, 2130969872};
    public static final int[] f4 = new int[]{16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969548, 2130969732};
    public static final int[] g4 = new int[]{2130969399, 2130969400, 2130969401, 2130969402, 2130969403, 2130969404};
    public static final int[] h4 = new int[]{2130968629, 2130968630, 2130968957, 2130969427, 2130969429, 2130969524, 2130969555, 2130969556, 2130969557, 2130969887};
    public static final int[] i4 = new int[]{2130969500, 2130969503};
    public static final int[] j4 = new int[]{2130968634, 2130968901, 2130969213, 2130969405, 2130969428, 2130969658};
    public static final int[] k4 = new int[]{2130968925, 2130969214};
    public static final int[] l4 = new int[]{2130969780, 2130969781, 2130969782};
    public static final int[] m4 = new int[]{2130968664, 2130969003, 2130969165, 2130969170, 2130969171, 2130969174, 2130969186, 2130969187, 2130969188, 2130969205, 2130969390};
    public static final int[] y4 = new int[]{2130969114, 2130969391};
    public static final int[] z4 = new int[]{16842964, 16842973, 16843039, 2130969003, 2130969114, 2130969165, 2130969167, 2130969169, 2130969170, 2130969171, 2130969172, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969185, 2130969188, 2130969390, 2130969621, 2130969624};
    public static final int[] A4 = new int[]{2130968811, 2130969777};
    public static final int[] B4 = new int[]{2130968645, 2130968954, 2130968955, 2130968956, 2130969298, 2130969379, 2130969387, 2130969433, 2130969442, 2130969505, 2130969580, 2130969675, 2130969676, 2130969677, 2130969678, 2130969679, 2130969873, 2130969874, 2130969875};
    public static final int[] C4 = new int[]{16843126, 16843465, 2130969506};
    public static final int[] D4 = new int[]{2130969720};
    public static final int[] E4 = new int[]{16842972, 16843551, 2130969256, 2130969428, 2130969921};
    public static final int[] F4 = new int[]{2130969374};
    public static final int[] H4 = new int[]{2130969396, 2130969909};
    public static final int[] I4 = new int[]{2130969508, 2130969514};
    public static final int[] J4 = new int[]{16842948, 16842987, 16842993, 2130969062, 2130969063, 2130969064, 2130969065, 2130969066, 2130969215, 2130969575, 2130969670, 2130969712};
    public static final int[] K4 = new int[]{2130969160};
    public static final int[] L4 = new int[]{2130968695};
    public static final int[] N4 = new int[]{16842970, 16843039, 16843296, 16843364, 2130968816, 2130968853, 2130968927, 2130969109, 2130969140, 2130969212, 2130969558, 2130969559, 2130969605, 2130969606, 2130969734, 2130969743, 2130969922};
    public static final int[] O4 = new int[]{2130968881, 2130968882, 2130968883, 2130968884, 2130968885, 2130968887, 2130968888, 2130968889, 2130968890, 2130968891};
    public static final int[] Z4 = new int[]{2130968870, 2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876, 2130969621, 2130969624, 2130969730, 2130969731};
    public static final int[] j5 = new int[]{16842766, 16842788, 16843078, 16843486, 16843487, 2130969112, 2130969113, 2130969203, 2130969204, 2130969834, 2130969835, 2130969836, 2130969837, 2130969838, 2130969842, 2130969843, 2130969844, 2130969848, 2130969877, 2130969878, 2130969879, 2130969881};
    public static final int[] k5 = new int[]{2130969667, 2130969668, 2130969669};
    public static final int[] l5 = new int[]{16843039, 2130968613, 2130968631, 2130968661, 2130968664, 2130968665, 2130969003, 2130969380};
    public static final int[] u5 = new int[]{16842930, 16843126, 16843131, 16843362, 2130969543};
    public static final int[] v5 = new int[]{16842960, 2130968861};
    public static final int[] w5 = new int[]{16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] x5 = new int[]{16843161};
    public static final int[] y5 = new int[]{2130968928};
    public static final int[] z5 = new int[]{16843044, 16843045, 16843074, 2130969659, 2130969674, 2130969746, 2130969747, 2130969749, 2130969839, 2130969840, 2130969841, 2130969876, 2130969883, 2130969884};
    public static final int[] A5 = new int[]{2130969907};
    public static final int[] B5 = new int[]{16842754, 16842994, 16843087};
    public static final int[] C5 = new int[]{2130969750, 2130969751, 2130969752, 2130969753, 2130969754, 2130969755, 2130969756, 2130969757, 2130969758, 2130969759, 2130969760, 2130969761, 2130969762, 2130969763, 2130969764, 2130969765, 2130969766, 2130969767, 2130969768, 2130969769, 2130969770, 2130969771, 2130969772, 2130969774, 2130969775, 2130969776};
    public static final int[] d6 = new int[]{16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969091, 2130969100, 2130969784, 2130969821};
    public static final int[] r6 = new int[]{2130969819};
    public static final int[] t6 = new int[]{16842766, 16842906, 16843039, 16843071, 16843088, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968714, 2130968715, 2130968716, 2130968717, 2130968718, 2130968892, 2130968893, 2130968894, 2130968895, 2130968896, 2130968897, 2130969009, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969020, 2130969021, 2130969022, 2130969023, 2130969024, 2130969025, 2130969026, 2130969030, 2130969116, 2130969117, 2130969118, 2130969119, 2130969124, 2130969125, 2130969126, 2130969127, 2130969519, 2130969520, 2130969521, 2130969522, 2130969523, 2130969532, 2130969533, 2130969534, 2130969545, 2130969546, 2130969547, 2130969621, 2130969624, 2130969715, 2130969716, 2130969717, 2130969718, 2130969719, 2130969740, 2130969741, 2130969742};
    /**
     * F7 opens with 16842804, the same first value as z, A, r0, U3 and K7, though its later values
     * differ from each of them.
     */
    public static final int[] F7 = new int[]{16842804, 2130969015, 2130969016};
    public static final int[] J7 = new int[]{16842927, 16843072, 2130968727, 2130968824, 2130968825, 2130968864, 2130968865, 2130968866, 2130968867, 2130968868, 2130968869, 2130969320, 2130969321, 2130969381, 2130969390, 2130969436, 2130969437, 2130969543, 2130969735, 2130969737, 2130969738, 2130969851, 2130969855, 2130969856, 2130969857, 2130969858, 2130969859, 2130969860, 2130969862, 2130969863};
    public static final int[] K7 = new int[]{16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968664};
    public static final int[] L7 = new int[]{16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969885};
    public static final int[] M7 = new int[]{16842960, 2130968652, 2130968857, 2130968858, 2130968971, 2130969214, 2130969425, 2130969524, 2130969713, 2130969886, 2130969888};
    public static final int[] N7 = new int[]{2130968861, 2130969571, 2130969572, 2130969573, 2130969574};
    public static final int[] O7 = new int[]{16842752, 16842970, 2130969510, 2130969513, 2130969831};
    public static final int[] P7 = new int[]{16842964, 2130968664, 2130968665};
    public static final int[] Q7 = new int[]{16842948};
    /**
     * R7 starts with 16842960, a value that also opens i, v5 and M7 and appears inside E1, H1, d4
     * and e4, so searching for a value can match many arrays.
     */
    public static final int[] R7 = new int[]{16842960, 16842994, 16842995};

    // Resource ids the deals, rewards and barcode screens name through this class.
    public static final int DEFAULT_POINTS_THRESHOLD = 0;
    /**
     * Copies _all from the imported class under the name bindableId; its value is whatever that
     * source field holds, so this alias changes only if the source does.
     */
    public static final int bindableId = BR._all;
    /**
     * defaultIcon and titleColor read the same primary color entry, defaultTitle reads the white
     * color entry, and defaultToolbarTitle is the only one of these four that reads a string
     * entry. Each is a separate field, so pointing one at another entry leaves the others as they
     * are.
     */
    public static final int defaultIcon = com.ralsator.android.R.color.primary;
    public static final int defaultTitle = com.ralsator.android.R.color.white;
    public static final int defaultToolbarTitle = com.ralsator.android.R.string.barcode_hub_title;
    public static final int titleColor = com.ralsator.android.R.color.primary;

    /**
     * A static nested holder, reached as ResourceIds.LayoutIds with no instance; Java initializes
     * it apart from the outer class and its arrays.
     */
    public static final class LayoutIds {
        public static final int dealsHub = com.ralsator.android.R.layout.deal_hub_fragment;
        /**
         * noRedeemedRewardsButOthers and noRedeemedRewardsLayout name two different layout entries
         * with similar names; swapping them still compiles, because both are plain ints, so a
         * mix-up only shows when the layout is used.
         */
        public static final int noRedeemedRewardsButOthers = com.ralsator.android.R.layout.no_redeemed_rewards_but_others;
        public static final int noRedeemedRewardsLayout = com.ralsator.android.R.layout.no_redeemed_rewards_layout;
    }

    /**
     * Holds nine view id aliases, each named exactly like the id it copies; renaming an id in the
     * resources breaks compilation here until the matching field is updated.
     */
    public static final class ViewIds {
        public static final int firstList = com.ralsator.android.R.id.firstList;
        public static final int guideline = com.ralsator.android.R.id.guideline;
        public static final int secondList = com.ralsator.android.R.id.secondList;
        /**
         * secondPanel and thirdPanel, like the title and list ids around them, are distinct
         * resource entries even though their names differ only by the ordinal word.
         */
        public static final int secondPanel = com.ralsator.android.R.id.secondPanel;
        public static final int secondTitle = com.ralsator.android.R.id.secondTitle;
        public static final int thirdList = com.ralsator.android.R.id.thirdList;
        public static final int thirdPanel = com.ralsator.android.R.id.thirdPanel;
        public static final int thirdTitle = com.ralsator.android.R.id.thirdTitle;
        /**
         * titleView closes the group. Every field in these holders is a plain int, so the compiler
         * does not stop a caller from passing a view id where a layout id from LayoutIds is
         * expected.
         */
        public static final int titleView = com.ralsator.android.R.id.titleView;
    }
}
