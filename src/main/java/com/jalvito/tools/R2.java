/*
 * Holds Android resource ids as int constants, sorted into nested classes by resource kind:
 * drawable, dimen, color, array, attr and bool. Each constant carries the support annotation for
 * its kind, so lint can flag an id passed where another kind is expected; the compiler sees only
 * int. Every value has 0x7f as its top byte, and the next byte is the resource type, so the type
 * byte splits the nested classes into separate number ranges. There are no methods, no mutable
 * state and no required call order: callers only read the constants. The fields are static final
 * with constant initializers, so they count as compile-time constants. They can appear in
 * annotation arguments and switch labels, and their values are copied into each class that uses
 * them.
 */
package com.jalvito.tools;
import android.support.annotation.ArrayRes;
import android.support.annotation.AttrRes;
import android.support.annotation.BoolRes;
import android.support.annotation.DrawableRes;

/**
 * The outer class declares nothing but its six nested classes, so it works purely as a namespace
 * and every reference is written R2.kind.name. The nested class name is what keeps same-named
 * entries apart: R2.color.colorAccent is 2131099713 and R2.attr.colorAccent is 2130968648, two
 * unrelated ids. Callers inline these values when they compile, so an already-compiled class keeps
 * the old number until it is recompiled.
 */
public final class R2 {
    /**
     * Every value in this class has type byte 0x09. For example, 0x7f09026e splits into package
     * 0x7f, type 0x09 and entry 0x026e. The entries form three stretches: a run written in hex, a
     * run written in decimal that carries straight on from it, and a final run after a jump in
     * entry numbers.
     */
    public static final class drawable {

        @DrawableRes
        public static final int emoji_1f3cf = 0x7f09026e;
        /**
         * Adjacent names get adjacent ids here: emoji_1f3cf is 0x7f09026e and this entry is
         * 0x7f09026f, exactly one more.
         */
        @DrawableRes
        public static final int emoji_1f3d0 = 0x7f09026f;
        @DrawableRes
        public static final int emoji_1f3d1 = 0x7f090270;
        @DrawableRes
        public static final int emoji_1f3d2 = 0x7f090271;
        @DrawableRes
        public static final int emoji_1f3d3 = 0x7f090272;
        @DrawableRes
        public static final int emoji_1f3d4 = 0x7f090273;
        @DrawableRes
        public static final int emoji_1f3d5 = 0x7f090274;
        @DrawableRes
        public static final int emoji_1f3d6 = 0x7f090275;
        @DrawableRes
        public static final int emoji_1f3d7 = 0x7f090276;
        @DrawableRes
        public static final int emoji_1f3d8 = 0x7f090277;
        @DrawableRes
        public static final int emoji_1f3d9 = 0x7f090278;
        @DrawableRes
        public static final int emoji_1f3da = 0x7f090279;
        @DrawableRes
        public static final int emoji_1f3db = 0x7f09027a;
        @DrawableRes
        public static final int emoji_1f3dc = 0x7f09027b;
        @DrawableRes
        public static final int emoji_1f3dd = 0x7f09027c;
        @DrawableRes
        public static final int emoji_1f3de = 0x7f09027d;
        @DrawableRes
        public static final int emoji_1f3df = 0x7f09027e;
        @DrawableRes
        public static final int emoji_1f3e0 = 0x7f09027f;
        @DrawableRes
        public static final int emoji_1f3e1 = 0x7f090280;
        @DrawableRes
        public static final int emoji_1f3e2 = 0x7f090281;
        @DrawableRes
        public static final int emoji_1f3e3 = 0x7f090282;
        @DrawableRes
        public static final int emoji_1f3e4 = 0x7f090283;
        @DrawableRes
        public static final int emoji_1f3e5 = 0x7f090284;
        @DrawableRes
        public static final int emoji_1f3e6 = 0x7f090285;
        @DrawableRes
        public static final int emoji_1f3e7 = 0x7f090286;
        @DrawableRes
        public static final int emoji_1f3e8 = 0x7f090287;
        @DrawableRes
        public static final int emoji_1f3e9 = 0x7f090288;
        @DrawableRes
        public static final int emoji_1f3ea = 0x7f090289;
        @DrawableRes
        public static final int emoji_1f3eb = 0x7f09028a;
        @DrawableRes
        public static final int emoji_1f3ec = 0x7f09028b;
        @DrawableRes
        public static final int emoji_1f3ed = 0x7f09028c;
        @DrawableRes
        public static final int emoji_1f3ee = 0x7f09028d;
        @DrawableRes
        public static final int emoji_1f3ef = 0x7f09028e;
        @DrawableRes
        public static final int emoji_1f3f0 = 0x7f09028f;
        /**
         * No fields named emoji_1f3f1 or emoji_1f3f2 appear in this class, yet the id still goes
         * up by one, from 0x7f09028f to 0x7f090290. A drawable id therefore cannot be worked out
         * from the hex-looking part of its name.
         */
        @DrawableRes
        public static final int emoji_1f3f3 = 0x7f090290;
        @DrawableRes
        public static final int emoji_1f3f4 = 0x7f090291;
        @DrawableRes
        public static final int emoji_1f3f5 = 0x7f090292;
        /**
         * The names go from emoji_1f3f5 straight to emoji_1f3f7 while the ids go from 0x7f090292
         * to 0x7f090293. This is a second case where the name skips a step and the id does not.
         */
        @DrawableRes
        public static final int emoji_1f3f7 = 0x7f090293;
        @DrawableRes
        public static final int emoji_1f3f8 = 0x7f090294;
        @DrawableRes
        public static final int emoji_1f3f9 = 0x7f090295;
        @DrawableRes
        public static final int emoji_1f3fa = 0x7f090296;
        /**
         * The hex tokens of this and the next four names also appear later as trailing segments of
         * longer names, such as emoji_1f442_1f3fb. These standalone fields, 0x7f090297 to
         * 0x7f09029b, are separate entries, and no arithmetic links them to the suffixed ones.
         */
        @DrawableRes
        public static final int emoji_1f3fb = 0x7f090297;
        @DrawableRes
        public static final int emoji_1f3fc = 0x7f090298;
        @DrawableRes
        public static final int emoji_1f3fd = 0x7f090299;
        @DrawableRes
        public static final int emoji_1f3fe = 0x7f09029a;
        @DrawableRes
        public static final int emoji_1f3ff = 0x7f09029b;
        /**
         * Sorting is by string, so emoji_1f3ff at 0x7f09029b is followed by emoji_1f400 at
         * 0x7f09029c, because "1f3ff" sorts before "1f400".
         */
        @DrawableRes
        public static final int emoji_1f400 = 0x7f09029c;
        @DrawableRes
        public static final int emoji_1f401 = 0x7f09029d;
        @DrawableRes
        public static final int emoji_1f402 = 0x7f09029e;
        @DrawableRes
        public static final int emoji_1f403 = 0x7f09029f;
        @DrawableRes
        public static final int emoji_1f404 = 0x7f0902a0;
        @DrawableRes
        public static final int emoji_1f405 = 0x7f0902a1;
        @DrawableRes
        public static final int emoji_1f406 = 0x7f0902a2;
        @DrawableRes
        public static final int emoji_1f407 = 0x7f0902a3;
        @DrawableRes
        public static final int emoji_1f408 = 0x7f0902a4;
        @DrawableRes
        public static final int emoji_1f409 = 0x7f0902a5;
        @DrawableRes
        public static final int emoji_1f40a = 0x7f0902a6;
        @DrawableRes
        public static final int emoji_1f40b = 0x7f0902a7;
        @DrawableRes
        public static final int emoji_1f40c = 0x7f0902a8;
        @DrawableRes
        public static final int emoji_1f40d = 0x7f0902a9;
        @DrawableRes
        public static final int emoji_1f40e = 0x7f0902aa;
        @DrawableRes
        public static final int emoji_1f40f = 0x7f0902ab;
        @DrawableRes
        public static final int emoji_1f410 = 0x7f0902ac;
        @DrawableRes
        public static final int emoji_1f411 = 0x7f0902ad;
        @DrawableRes
        public static final int emoji_1f412 = 0x7f0902ae;
        @DrawableRes
        public static final int emoji_1f413 = 0x7f0902af;
        @DrawableRes
        public static final int emoji_1f414 = 0x7f0902b0;
        @DrawableRes
        public static final int emoji_1f415 = 0x7f0902b1;
        @DrawableRes
        public static final int emoji_1f416 = 0x7f0902b2;
        @DrawableRes
        public static final int emoji_1f417 = 0x7f0902b3;
        @DrawableRes
        public static final int emoji_1f418 = 0x7f0902b4;
        @DrawableRes
        public static final int emoji_1f419 = 0x7f0902b5;
        @DrawableRes
        public static final int emoji_1f41a = 0x7f0902b6;
        @DrawableRes
        public static final int emoji_1f41b = 0x7f0902b7;
        @DrawableRes
        public static final int emoji_1f41c = 0x7f0902b8;
        @DrawableRes
        public static final int emoji_1f41d = 0x7f0902b9;
        @DrawableRes
        public static final int emoji_1f41e = 0x7f0902ba;
        @DrawableRes
        public static final int emoji_1f41f = 0x7f0902bb;
        @DrawableRes
        public static final int emoji_1f420 = 0x7f0902bc;
        @DrawableRes
        public static final int emoji_1f421 = 0x7f0902bd;
        @DrawableRes
        public static final int emoji_1f422 = 0x7f0902be;
        @DrawableRes
        public static final int emoji_1f423 = 0x7f0902bf;
        @DrawableRes
        public static final int emoji_1f424 = 0x7f0902c0;
        @DrawableRes
        public static final int emoji_1f425 = 0x7f0902c1;
        @DrawableRes
        public static final int emoji_1f426 = 0x7f0902c2;
        @DrawableRes
        public static final int emoji_1f427 = 0x7f0902c3;
        @DrawableRes
        public static final int emoji_1f428 = 0x7f0902c4;
        @DrawableRes
        public static final int emoji_1f429 = 0x7f0902c5;
        @DrawableRes
        public static final int emoji_1f42a = 0x7f0902c6;
        @DrawableRes
        public static final int emoji_1f42b = 0x7f0902c7;
        @DrawableRes
        public static final int emoji_1f42c = 0x7f0902c8;
        @DrawableRes
        public static final int emoji_1f42d = 0x7f0902c9;
        @DrawableRes
        public static final int emoji_1f42e = 0x7f0902ca;
        @DrawableRes
        public static final int emoji_1f42f = 0x7f0902cb;
        @DrawableRes
        public static final int emoji_1f430 = 0x7f0902cc;
        @DrawableRes
        public static final int emoji_1f431 = 0x7f0902cd;
        @DrawableRes
        public static final int emoji_1f432 = 0x7f0902ce;
        @DrawableRes
        public static final int emoji_1f433 = 0x7f0902cf;
        @DrawableRes
        public static final int emoji_1f434 = 0x7f0902d0;
        @DrawableRes
        public static final int emoji_1f435 = 0x7f0902d1;
        @DrawableRes
        public static final int emoji_1f436 = 0x7f0902d2;
        @DrawableRes
        public static final int emoji_1f437 = 0x7f0902d3;
        @DrawableRes
        public static final int emoji_1f438 = 0x7f0902d4;
        @DrawableRes
        public static final int emoji_1f439 = 0x7f0902d5;
        @DrawableRes
        public static final int emoji_1f43a = 0x7f0902d6;
        @DrawableRes
        public static final int emoji_1f43b = 0x7f0902d7;
        @DrawableRes
        public static final int emoji_1f43c = 0x7f0902d8;
        @DrawableRes
        public static final int emoji_1f43d = 0x7f0902d9;
        @DrawableRes
        public static final int emoji_1f43e = 0x7f0902da;
        @DrawableRes
        public static final int emoji_1f43f = 0x7f0902db;
        @DrawableRes
        public static final int emoji_1f440 = 0x7f0902dc;
        @DrawableRes
        public static final int emoji_1f441 = 0x7f0902dd;
        /**
         * From here some base names are followed by five longer names that add one of a fixed set
         * of five suffixes. The base and its five variants take six consecutive ids: 0x7f0902de
         * for this base, then 0x7f0902df to 0x7f0902e3.
         */
        @DrawableRes
        public static final int emoji_1f442 = 0x7f0902de;
        /**
         * A variant's id is the base id plus its position in the group: here 0x7f0902de + 1 =
         * 0x7f0902df. This only holds because of how the entries happen to sort, so code should
         * name the field rather than add an offset to the base.
         */
        @DrawableRes
        public static final int emoji_1f442_1f3fb = 0x7f0902df;
        @DrawableRes
        public static final int emoji_1f442_1f3fc = 0x7f0902e0;
        @DrawableRes
        public static final int emoji_1f442_1f3fd = 0x7f0902e1;
        @DrawableRes
        public static final int emoji_1f442_1f3fe = 0x7f0902e2;
        @DrawableRes
        public static final int emoji_1f442_1f3ff = 0x7f0902e3;
        @DrawableRes
        public static final int emoji_1f443 = 0x7f0902e4;
        @DrawableRes
        public static final int emoji_1f443_1f3fb = 0x7f0902e5;
        @DrawableRes
        public static final int emoji_1f443_1f3fc = 0x7f0902e6;
        @DrawableRes
        public static final int emoji_1f443_1f3fd = 0x7f0902e7;
        @DrawableRes
        public static final int emoji_1f443_1f3fe = 0x7f0902e8;
        @DrawableRes
        public static final int emoji_1f443_1f3ff = 0x7f0902e9;
        /**
         * emoji_1f444 has no suffixed variants, so emoji_1f445 follows it directly at 0x7f0902eb.
         * A fixed stride of six between base names therefore does not hold across the class.
         */
        @DrawableRes
        public static final int emoji_1f444 = 0x7f0902ea;
        @DrawableRes
        public static final int emoji_1f445 = 0x7f0902eb;
        @DrawableRes
        public static final int emoji_1f446 = 0x7f0902ec;
        @DrawableRes
        public static final int emoji_1f446_1f3fb = 0x7f0902ed;
        @DrawableRes
        public static final int emoji_1f446_1f3fc = 0x7f0902ee;
        @DrawableRes
        public static final int emoji_1f446_1f3fd = 0x7f0902ef;
        @DrawableRes
        public static final int emoji_1f446_1f3fe = 0x7f0902f0;
        @DrawableRes
        public static final int emoji_1f446_1f3ff = 0x7f0902f1;
        @DrawableRes
        public static final int emoji_1f447 = 0x7f0902f2;
        @DrawableRes
        public static final int emoji_1f447_1f3fb = 0x7f0902f3;
        @DrawableRes
        public static final int emoji_1f447_1f3fc = 0x7f0902f4;
        @DrawableRes
        public static final int emoji_1f447_1f3fd = 0x7f0902f5;
        @DrawableRes
        public static final int emoji_1f447_1f3fe = 0x7f0902f6;
        @DrawableRes
        public static final int emoji_1f447_1f3ff = 0x7f0902f7;
        @DrawableRes
        public static final int emoji_1f448 = 0x7f0902f8;
        @DrawableRes
        public static final int emoji_1f448_1f3fb = 0x7f0902f9;
        @DrawableRes
        public static final int emoji_1f448_1f3fc = 0x7f0902fa;
        @DrawableRes
        public static final int emoji_1f448_1f3fd = 0x7f0902fb;
        @DrawableRes
        public static final int emoji_1f448_1f3fe = 0x7f0902fc;
        @DrawableRes
        public static final int emoji_1f448_1f3ff = 0x7f0902fd;
        @DrawableRes
        public static final int emoji_1f449 = 0x7f0902fe;
        @DrawableRes
        public static final int emoji_1f449_1f3fb = 0x7f0902ff;
        @DrawableRes
        public static final int emoji_1f449_1f3fc = 0x7f090300;
        @DrawableRes
        public static final int emoji_1f449_1f3fd = 0x7f090301;
        @DrawableRes
        public static final int emoji_1f449_1f3fe = 0x7f090302;
        @DrawableRes
        public static final int emoji_1f449_1f3ff = 0x7f090303;
        @DrawableRes
        public static final int emoji_1f44a = 0x7f090304;
        @DrawableRes
        public static final int emoji_1f44a_1f3fb = 0x7f090305;
        @DrawableRes
        public static final int emoji_1f44a_1f3fc = 0x7f090306;
        @DrawableRes
        public static final int emoji_1f44a_1f3fd = 0x7f090307;
        @DrawableRes
        public static final int emoji_1f44a_1f3fe = 0x7f090308;
        @DrawableRes
        public static final int emoji_1f44a_1f3ff = 0x7f090309;
        @DrawableRes
        public static final int emoji_1f44b = 0x7f09030a;
        @DrawableRes
        public static final int emoji_1f44b_1f3fb = 0x7f09030b;
        @DrawableRes
        public static final int emoji_1f44b_1f3fc = 0x7f09030c;
        @DrawableRes
        public static final int emoji_1f44b_1f3fd = 0x7f09030d;
        @DrawableRes
        public static final int emoji_1f44b_1f3fe = 0x7f09030e;
        @DrawableRes
        public static final int emoji_1f44b_1f3ff = 0x7f09030f;
        @DrawableRes
        public static final int emoji_1f44c = 0x7f090310;
        @DrawableRes
        public static final int emoji_1f44c_1f3fb = 0x7f090311;
        @DrawableRes
        public static final int emoji_1f44c_1f3fc = 0x7f090312;
        @DrawableRes
        public static final int emoji_1f44c_1f3fd = 0x7f090313;
        @DrawableRes
        public static final int emoji_1f44c_1f3fe = 0x7f090314;
        @DrawableRes
        public static final int emoji_1f44c_1f3ff = 0x7f090315;
        @DrawableRes
        public static final int emoji_1f44d = 0x7f090316;
        @DrawableRes
        public static final int emoji_1f44d_1f3fb = 0x7f090317;
        @DrawableRes
        public static final int emoji_1f44d_1f3fc = 0x7f090318;
        @DrawableRes
        public static final int emoji_1f44d_1f3fd = 0x7f090319;
        @DrawableRes
        public static final int emoji_1f44d_1f3fe = 0x7f09031a;
        @DrawableRes
        public static final int emoji_1f44d_1f3ff = 0x7f09031b;
        @DrawableRes
        public static final int emoji_1f44e = 0x7f09031c;
        @DrawableRes
        public static final int emoji_1f44e_1f3fb = 0x7f09031d;
        @DrawableRes
        public static final int emoji_1f44e_1f3fc = 0x7f09031e;
        @DrawableRes
        public static final int emoji_1f44e_1f3fd = 0x7f09031f;
        @DrawableRes
        public static final int emoji_1f44e_1f3fe = 0x7f090320;
        @DrawableRes
        public static final int emoji_1f44e_1f3ff = 0x7f090321;
        @DrawableRes
        public static final int emoji_1f44f = 0x7f090322;
        @DrawableRes
        public static final int emoji_1f44f_1f3fb = 0x7f090323;
        @DrawableRes
        public static final int emoji_1f44f_1f3fc = 0x7f090324;
        @DrawableRes
        public static final int emoji_1f44f_1f3fd = 0x7f090325;
        @DrawableRes
        public static final int emoji_1f44f_1f3fe = 0x7f090326;
        @DrawableRes
        public static final int emoji_1f44f_1f3ff = 0x7f090327;
        @DrawableRes
        public static final int emoji_1f450 = 0x7f090328;
        @DrawableRes
        public static final int emoji_1f450_1f3fb = 0x7f090329;
        @DrawableRes
        public static final int emoji_1f450_1f3fc = 0x7f09032a;
        @DrawableRes
        public static final int emoji_1f450_1f3fd = 0x7f09032b;
        @DrawableRes
        public static final int emoji_1f450_1f3fe = 0x7f09032c;
        @DrawableRes
        public static final int emoji_1f450_1f3ff = 0x7f09032d;
        /**
         * After the emoji_1f450 group ends at 0x7f09032d, this plain entry takes the next id,
         * 0x7f09032e, and a run of single entries without variants begins.
         */
        @DrawableRes
        public static final int emoji_1f451 = 0x7f09032e;
        @DrawableRes
        public static final int emoji_1f452 = 0x7f09032f;
        @DrawableRes
        public static final int emoji_1f453 = 0x7f090330;
        @DrawableRes
        public static final int emoji_1f454 = 0x7f090331;
        @DrawableRes
        public static final int emoji_1f455 = 0x7f090332;
        @DrawableRes
        public static final int emoji_1f456 = 0x7f090333;
        @DrawableRes
        public static final int emoji_1f457 = 0x7f090334;
        @DrawableRes
        public static final int emoji_1f458 = 0x7f090335;
        @DrawableRes
        public static final int emoji_1f459 = 0x7f090336;
        @DrawableRes
        public static final int emoji_1f45a = 0x7f090337;
        @DrawableRes
        public static final int emoji_1f45b = 0x7f090338;
        @DrawableRes
        public static final int emoji_1f45c = 0x7f090339;
        @DrawableRes
        public static final int emoji_1f45d = 0x7f09033a;
        @DrawableRes
        public static final int emoji_1f45e = 0x7f09033b;
        @DrawableRes
        public static final int emoji_1f45f = 0x7f09033c;
        @DrawableRes
        public static final int emoji_1f460 = 0x7f09033d;
        @DrawableRes
        public static final int emoji_1f461 = 0x7f09033e;
        @DrawableRes
        public static final int emoji_1f462 = 0x7f09033f;
        @DrawableRes
        public static final int emoji_1f463 = 0x7f090340;
        @DrawableRes
        public static final int emoji_1f464 = 0x7f090341;
        @DrawableRes
        public static final int emoji_1f465 = 0x7f090342;
        @DrawableRes
        public static final int emoji_1f466 = 0x7f090343;
        @DrawableRes
        public static final int emoji_1f466_1f3fb = 0x7f090344;
        @DrawableRes
        public static final int emoji_1f466_1f3fc = 0x7f090345;
        @DrawableRes
        public static final int emoji_1f466_1f3fd = 0x7f090346;
        @DrawableRes
        public static final int emoji_1f466_1f3fe = 0x7f090347;
        @DrawableRes
        public static final int emoji_1f466_1f3ff = 0x7f090348;
        @DrawableRes
        public static final int emoji_1f467 = 0x7f090349;
        @DrawableRes
        public static final int emoji_1f467_1f3fb = 0x7f09034a;
        @DrawableRes
        public static final int emoji_1f467_1f3fc = 0x7f09034b;
        @DrawableRes
        public static final int emoji_1f467_1f3fd = 0x7f09034c;
        @DrawableRes
        public static final int emoji_1f467_1f3fe = 0x7f09034d;
        @DrawableRes
        public static final int emoji_1f467_1f3ff = 0x7f09034e;
        @DrawableRes
        public static final int emoji_1f468 = 0x7f09034f;
        @DrawableRes
        public static final int emoji_1f468_1f3fb = 0x7f090350;
        @DrawableRes
        public static final int emoji_1f468_1f3fc = 0x7f090351;
        @DrawableRes
        public static final int emoji_1f468_1f3fd = 0x7f090352;
        @DrawableRes
        public static final int emoji_1f468_1f3fe = 0x7f090353;
        @DrawableRes
        public static final int emoji_1f468_1f3ff = 0x7f090354;
        /**
         * Names with 200d segments sort after the _1f3ff variant because "2" comes after "1" as a
         * character. So emoji_1f468_1f3ff is 0x7f090354 and this multi-segment entry is
         * 0x7f090355. However many segments a name has, it is one drawable with one id.
         */
        @DrawableRes
        public static final int emoji_1f468_200d_1f468_200d_1f466 = 0x7f090355;
        /**
         * A name that extends a shorter one sorts directly after it, so this entry at 0x7f090356
         * comes right after the shorter …_1f466 entry at 0x7f090355.
         */
        @DrawableRes
        public static final int emoji_1f468_200d_1f468_200d_1f466_200d_1f466 = 0x7f090356;
        @DrawableRes
        public static final int emoji_1f468_200d_1f468_200d_1f467 = 0x7f090357;
        @DrawableRes
        public static final int emoji_1f468_200d_1f468_200d_1f467_200d_1f466 = 0x7f090358;
        @DrawableRes
        public static final int emoji_1f468_200d_1f468_200d_1f467_200d_1f467 = 0x7f090359;
        @DrawableRes
        public static final int emoji_1f468_200d_1f469_200d_1f466 = 0x7f09035a;
        @DrawableRes
        public static final int emoji_1f468_200d_1f469_200d_1f466_200d_1f466 = 0x7f09035b;
        @DrawableRes
        public static final int emoji_1f468_200d_1f469_200d_1f467 = 0x7f09035c;
        @DrawableRes
        public static final int emoji_1f468_200d_1f469_200d_1f467_200d_1f466 = 0x7f09035d;
        @DrawableRes
        public static final int emoji_1f468_200d_1f469_200d_1f467_200d_1f467 = 0x7f09035e;
        /**
         * Segments starting "2764" sort after every "1f4…" segment under the same prefix, so this
         * entry comes after all the 1f468_200d_1f46… names, at 0x7f09035f.
         */
        @DrawableRes
        public static final int emoji_1f468_200d_2764_fe0f_200d_1f468 = 0x7f09035f;
        @DrawableRes
        public static final int emoji_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 0x7f090360;
        /**
         * The gap from emoji_1f468 at 0x7f09034f to this entry at 0x7f090361 is 18. That is 1
         * base, plus 5 variants, plus the 12 longer 1f468_200d… names between them, which shows
         * how the extra names push later ids along.
         */
        @DrawableRes
        public static final int emoji_1f469 = 0x7f090361;
        @DrawableRes
        public static final int emoji_1f469_1f3fb = 0x7f090362;
        @DrawableRes
        public static final int emoji_1f469_1f3fc = 0x7f090363;
        @DrawableRes
        public static final int emoji_1f469_1f3fd = 0x7f090364;
        @DrawableRes
        public static final int emoji_1f469_1f3fe = 0x7f090365;
        @DrawableRes
        public static final int emoji_1f469_1f3ff = 0x7f090366;
        @DrawableRes
        public static final int emoji_1f469_200d_1f469_200d_1f466 = 0x7f090367;
        @DrawableRes
        public static final int emoji_1f469_200d_1f469_200d_1f466_200d_1f466 = 0x7f090368;
        @DrawableRes
        public static final int emoji_1f469_200d_1f469_200d_1f467 = 0x7f090369;
        @DrawableRes
        public static final int emoji_1f469_200d_1f469_200d_1f467_200d_1f466 = 0x7f09036a;
        @DrawableRes
        public static final int emoji_1f469_200d_1f469_200d_1f467_200d_1f467 = 0x7f09036b;
        @DrawableRes
        public static final int emoji_1f469_200d_2764_fe0f_200d_1f469 = 0x7f09036c;
        @DrawableRes
        public static final int emoji_1f469_200d_2764_fe0f_200d_1f48b_200d_1f469 = 0x7f09036d;
        /**
         * This and the next three names have no variants or longer forms, so they take four
         * consecutive ids, 0x7f09036e to 0x7f090371.
         */
        @DrawableRes
        public static final int emoji_1f46a = 0x7f09036e;
        @DrawableRes
        public static final int emoji_1f46b = 0x7f09036f;
        @DrawableRes
        public static final int emoji_1f46c = 0x7f090370;
        @DrawableRes
        public static final int emoji_1f46d = 0x7f090371;
        @DrawableRes
        public static final int emoji_1f46e = 0x7f090372;
        @DrawableRes
        public static final int emoji_1f46e_1f3fb = 0x7f090373;
        /**
         * This is the last constant written in hex. The constant that follows is written in
         * decimal, but it belongs to the same run.
         */
        @DrawableRes
        public static final int emoji_1f46e_1f3fc = 0x7f090374;

        /**
         * 2131297141 is 0x7f090375: 0x7f090000 is 2131296256, and adding entry 0x375 (885) gives
         * 2131297141. It is exactly one above the 0x7f090374 just before it. Hex and decimal
         * literals give the same int, so the change of notation changes nothing for callers.
         */
        @DrawableRes
        public static final int emoji_1f46e_1f3fd = 2131297141;
        @DrawableRes
        public static final int emoji_1f46e_1f3fe = 2131297142;
        @DrawableRes
        public static final int emoji_1f46e_1f3ff = 2131297143;
        @DrawableRes
        public static final int emoji_1f46f = 2131297144;
        @DrawableRes
        public static final int emoji_1f470 = 2131297145;
        @DrawableRes
        public static final int emoji_1f470_1f3fb = 2131297146;
        @DrawableRes
        public static final int emoji_1f470_1f3fc = 2131297147;
        @DrawableRes
        public static final int emoji_1f470_1f3fd = 2131297148;
        @DrawableRes
        public static final int emoji_1f470_1f3fe = 2131297149;
        @DrawableRes
        public static final int emoji_1f470_1f3ff = 2131297150;
        @DrawableRes
        public static final int emoji_1f471 = 2131297151;
        @DrawableRes
        public static final int emoji_1f471_1f3fb = 2131297152;
        @DrawableRes
        public static final int emoji_1f471_1f3fc = 2131297153;
        @DrawableRes
        public static final int emoji_1f471_1f3fd = 2131297154;
        @DrawableRes
        public static final int emoji_1f471_1f3fe = 2131297155;
        @DrawableRes
        public static final int emoji_1f471_1f3ff = 2131297156;
        @DrawableRes
        public static final int emoji_1f472 = 2131297157;
        @DrawableRes
        public static final int emoji_1f472_1f3fb = 2131297158;
        @DrawableRes
        public static final int emoji_1f472_1f3fc = 2131297159;
        @DrawableRes
        public static final int emoji_1f472_1f3fd = 2131297160;
        @DrawableRes
        public static final int emoji_1f472_1f3fe = 2131297161;
        @DrawableRes
        public static final int emoji_1f472_1f3ff = 2131297162;
        @DrawableRes
        public static final int emoji_1f473 = 2131297163;
        @DrawableRes
        public static final int emoji_1f473_1f3fb = 2131297164;
        @DrawableRes
        public static final int emoji_1f473_1f3fc = 2131297165;
        @DrawableRes
        public static final int emoji_1f473_1f3fd = 2131297166;
        @DrawableRes
        public static final int emoji_1f473_1f3fe = 2131297167;
        @DrawableRes
        public static final int emoji_1f473_1f3ff = 2131297168;
        @DrawableRes
        public static final int emoji_1f474 = 2131297169;
        @DrawableRes
        public static final int emoji_1f474_1f3fb = 2131297170;
        @DrawableRes
        public static final int emoji_1f474_1f3fc = 2131297171;
        @DrawableRes
        public static final int emoji_1f474_1f3fd = 2131297172;
        @DrawableRes
        public static final int emoji_1f474_1f3fe = 2131297173;
        @DrawableRes
        public static final int emoji_1f474_1f3ff = 2131297174;
        @DrawableRes
        public static final int emoji_1f475 = 2131297175;
        @DrawableRes
        public static final int emoji_1f475_1f3fb = 2131297176;
        @DrawableRes
        public static final int emoji_1f475_1f3fc = 2131297177;
        @DrawableRes
        public static final int emoji_1f475_1f3fd = 2131297178;
        @DrawableRes
        public static final int emoji_1f475_1f3fe = 2131297179;
        @DrawableRes
        public static final int emoji_1f475_1f3ff = 2131297180;
        @DrawableRes
        public static final int emoji_1f476 = 2131297181;
        @DrawableRes
        public static final int emoji_1f476_1f3fb = 2131297182;
        @DrawableRes
        public static final int emoji_1f476_1f3fc = 2131297183;
        @DrawableRes
        public static final int emoji_1f476_1f3fd = 2131297184;
        @DrawableRes
        public static final int emoji_1f476_1f3fe = 2131297185;
        @DrawableRes
        public static final int emoji_1f476_1f3ff = 2131297186;
        @DrawableRes
        public static final int emoji_1f477 = 2131297187;
        @DrawableRes
        public static final int emoji_1f477_1f3fb = 2131297188;
        @DrawableRes
        public static final int emoji_1f477_1f3fc = 2131297189;
        @DrawableRes
        public static final int emoji_1f477_1f3fd = 2131297190;
        @DrawableRes
        public static final int emoji_1f477_1f3fe = 2131297191;
        @DrawableRes
        public static final int emoji_1f477_1f3ff = 2131297192;
        @DrawableRes
        public static final int emoji_1f478 = 2131297193;
        @DrawableRes
        public static final int emoji_1f478_1f3fb = 2131297194;
        @DrawableRes
        public static final int emoji_1f478_1f3fc = 2131297195;
        @DrawableRes
        public static final int emoji_1f478_1f3fd = 2131297196;
        @DrawableRes
        public static final int emoji_1f478_1f3fe = 2131297197;
        @DrawableRes
        public static final int emoji_1f478_1f3ff = 2131297198;
        /**
         * Single entries with no variant group, such as this one, still take just the next id:
         * 2131297199 follows the …_1f478_1f3ff variant at 2131297198.
         */
        @DrawableRes
        public static final int emoji_1f479 = 2131297199;
        @DrawableRes
        public static final int emoji_1f47a = 2131297200;
        @DrawableRes
        public static final int emoji_1f47b = 2131297201;
        @DrawableRes
        public static final int emoji_1f47c = 2131297202;
        @DrawableRes
        public static final int emoji_1f47c_1f3fb = 2131297203;
        @DrawableRes
        public static final int emoji_1f47c_1f3fc = 2131297204;
        @DrawableRes
        public static final int emoji_1f47c_1f3fd = 2131297205;
        @DrawableRes
        public static final int emoji_1f47c_1f3fe = 2131297206;
        @DrawableRes
        public static final int emoji_1f47c_1f3ff = 2131297207;
        @DrawableRes
        public static final int emoji_1f47d = 2131297208;
        @DrawableRes
        public static final int emoji_1f47e = 2131297209;
        @DrawableRes
        public static final int emoji_1f47f = 2131297210;
        @DrawableRes
        public static final int emoji_1f480 = 2131297211;
        @DrawableRes
        public static final int emoji_1f481 = 2131297212;
        @DrawableRes
        public static final int emoji_1f481_1f3fb = 2131297213;
        @DrawableRes
        public static final int emoji_1f481_1f3fc = 2131297214;
        @DrawableRes
        public static final int emoji_1f481_1f3fd = 2131297215;
        @DrawableRes
        public static final int emoji_1f481_1f3fe = 2131297216;
        @DrawableRes
        public static final int emoji_1f481_1f3ff = 2131297217;
        @DrawableRes
        public static final int emoji_1f482 = 2131297218;
        @DrawableRes
        public static final int emoji_1f482_1f3fb = 2131297219;
        @DrawableRes
        public static final int emoji_1f482_1f3fc = 2131297220;
        @DrawableRes
        public static final int emoji_1f482_1f3fd = 2131297221;
        @DrawableRes
        public static final int emoji_1f482_1f3fe = 2131297222;
        @DrawableRes
        public static final int emoji_1f482_1f3ff = 2131297223;
        @DrawableRes
        public static final int emoji_1f483 = 2131297224;
        @DrawableRes
        public static final int emoji_1f483_1f3fb = 2131297225;
        @DrawableRes
        public static final int emoji_1f483_1f3fc = 2131297226;
        @DrawableRes
        public static final int emoji_1f483_1f3fd = 2131297227;
        @DrawableRes
        public static final int emoji_1f483_1f3fe = 2131297228;
        @DrawableRes
        public static final int emoji_1f483_1f3ff = 2131297229;
        @DrawableRes
        public static final int emoji_1f484 = 2131297230;
        @DrawableRes
        public static final int emoji_1f485 = 2131297231;
        @DrawableRes
        public static final int emoji_1f485_1f3fb = 2131297232;
        @DrawableRes
        public static final int emoji_1f485_1f3fc = 2131297233;
        @DrawableRes
        public static final int emoji_1f485_1f3fd = 2131297234;
        @DrawableRes
        public static final int emoji_1f485_1f3fe = 2131297235;
        @DrawableRes
        public static final int emoji_1f485_1f3ff = 2131297236;
        @DrawableRes
        public static final int emoji_1f486 = 2131297237;
        @DrawableRes
        public static final int emoji_1f486_1f3fb = 2131297238;
        @DrawableRes
        public static final int emoji_1f486_1f3fc = 2131297239;
        @DrawableRes
        public static final int emoji_1f486_1f3fd = 2131297240;
        @DrawableRes
        public static final int emoji_1f486_1f3fe = 2131297241;
        @DrawableRes
        public static final int emoji_1f486_1f3ff = 2131297242;
        @DrawableRes
        public static final int emoji_1f487 = 2131297243;
        @DrawableRes
        public static final int emoji_1f487_1f3fb = 2131297244;
        @DrawableRes
        public static final int emoji_1f487_1f3fc = 2131297245;
        @DrawableRes
        public static final int emoji_1f487_1f3fd = 2131297246;
        @DrawableRes
        public static final int emoji_1f487_1f3fe = 2131297247;
        @DrawableRes
        public static final int emoji_1f487_1f3ff = 2131297248;
        @DrawableRes
        public static final int emoji_1f488 = 2131297249;
        @DrawableRes
        public static final int emoji_1f489 = 2131297250;
        @DrawableRes
        public static final int emoji_1f48a = 2131297251;
        @DrawableRes
        public static final int emoji_1f48b = 2131297252;
        @DrawableRes
        public static final int emoji_1f48c = 2131297253;
        @DrawableRes
        public static final int emoji_1f48d = 2131297254;
        @DrawableRes
        public static final int emoji_1f48e = 2131297255;
        @DrawableRes
        public static final int emoji_1f48f = 2131297256;
        @DrawableRes
        public static final int emoji_1f490 = 2131297257;
        @DrawableRes
        public static final int emoji_1f491 = 2131297258;
        @DrawableRes
        public static final int emoji_1f492 = 2131297259;
        @DrawableRes
        public static final int emoji_1f493 = 2131297260;
        @DrawableRes
        public static final int emoji_1f494 = 2131297261;
        @DrawableRes
        public static final int emoji_1f495 = 2131297262;
        @DrawableRes
        public static final int emoji_1f496 = 2131297263;
        @DrawableRes
        public static final int emoji_1f497 = 2131297264;
        @DrawableRes
        public static final int emoji_1f498 = 2131297265;
        @DrawableRes
        public static final int emoji_1f499 = 2131297266;
        @DrawableRes
        public static final int emoji_1f49a = 2131297267;
        @DrawableRes
        public static final int emoji_1f49b = 2131297268;
        @DrawableRes
        public static final int emoji_1f49c = 2131297269;
        @DrawableRes
        public static final int emoji_1f49d = 2131297270;
        @DrawableRes
        public static final int emoji_1f49e = 2131297271;
        @DrawableRes
        public static final int emoji_1f49f = 2131297272;
        @DrawableRes
        public static final int emoji_1f4a0 = 2131297273;
        @DrawableRes
        public static final int emoji_1f4a1 = 2131297274;
        @DrawableRes
        public static final int emoji_1f4a2 = 2131297275;
        @DrawableRes
        public static final int emoji_1f4a3 = 2131297276;
        @DrawableRes
        public static final int emoji_1f4a4 = 2131297277;
        @DrawableRes
        public static final int emoji_1f4a5 = 2131297278;
        @DrawableRes
        public static final int emoji_1f4a6 = 2131297279;
        @DrawableRes
        public static final int emoji_1f4a7 = 2131297280;
        @DrawableRes
        public static final int emoji_1f4a8 = 2131297281;
        @DrawableRes
        public static final int emoji_1f4a9 = 2131297282;
        /**
         * The last six-entry group in this run starts here: the base is 2131297283 and its
         * variants are 2131297284 to 2131297288. The plain emoji_1f4ab follows at 2131297289.
         */
        @DrawableRes
        public static final int emoji_1f4aa = 2131297283;
        @DrawableRes
        public static final int emoji_1f4aa_1f3fb = 2131297284;
        @DrawableRes
        public static final int emoji_1f4aa_1f3fc = 2131297285;
        @DrawableRes
        public static final int emoji_1f4aa_1f3fd = 2131297286;
        @DrawableRes
        public static final int emoji_1f4aa_1f3fe = 2131297287;
        @DrawableRes
        public static final int emoji_1f4aa_1f3ff = 2131297288;
        @DrawableRes
        public static final int emoji_1f4ab = 2131297289;
        @DrawableRes
        public static final int emoji_1f4ac = 2131297290;
        @DrawableRes
        public static final int emoji_1f4ad = 2131297291;
        @DrawableRes
        public static final int emoji_1f4ae = 2131297292;
        @DrawableRes
        public static final int emoji_1f4af = 2131297293;
        @DrawableRes
        public static final int emoji_1f4b0 = 2131297294;
        @DrawableRes
        public static final int emoji_1f4b1 = 2131297295;
        @DrawableRes
        public static final int emoji_1f4b2 = 2131297296;
        @DrawableRes
        public static final int emoji_1f4b3 = 2131297297;
        @DrawableRes
        public static final int emoji_1f4b4 = 2131297298;
        @DrawableRes
        public static final int emoji_1f4b5 = 2131297299;
        @DrawableRes
        public static final int emoji_1f4b6 = 2131297300;
        @DrawableRes
        public static final int emoji_1f4b7 = 2131297301;
        @DrawableRes
        public static final int emoji_1f4b8 = 2131297302;
        @DrawableRes
        public static final int emoji_1f4b9 = 2131297303;
        @DrawableRes
        public static final int emoji_1f4ba = 2131297304;
        @DrawableRes
        public static final int emoji_1f4bb = 2131297305;
        @DrawableRes
        public static final int emoji_1f4bc = 2131297306;
        @DrawableRes
        public static final int emoji_1f4bd = 2131297307;
        @DrawableRes
        public static final int emoji_1f4be = 2131297308;
        @DrawableRes
        public static final int emoji_1f4bf = 2131297309;
        @DrawableRes
        public static final int emoji_1f4c0 = 2131297310;
        @DrawableRes
        public static final int emoji_1f4c1 = 2131297311;
        @DrawableRes
        public static final int emoji_1f4c2 = 2131297312;
        @DrawableRes
        public static final int emoji_1f4c3 = 2131297313;
        @DrawableRes
        public static final int emoji_1f4c4 = 2131297314;
        @DrawableRes
        public static final int emoji_1f4c5 = 2131297315;
        @DrawableRes
        public static final int emoji_1f4c6 = 2131297316;
        @DrawableRes
        public static final int emoji_1f4c7 = 2131297317;
        @DrawableRes
        public static final int emoji_1f4c8 = 2131297318;
        @DrawableRes
        public static final int emoji_1f4c9 = 2131297319;
        @DrawableRes
        public static final int emoji_1f4ca = 2131297320;
        @DrawableRes
        public static final int emoji_1f4cb = 2131297321;
        @DrawableRes
        public static final int emoji_1f4cc = 2131297322;
        @DrawableRes
        public static final int emoji_1f4cd = 2131297323;
        @DrawableRes
        public static final int emoji_1f4ce = 2131297324;
        @DrawableRes
        public static final int emoji_1f4cf = 2131297325;
        @DrawableRes
        public static final int emoji_1f4d0 = 2131297326;
        @DrawableRes
        public static final int emoji_1f4d1 = 2131297327;
        @DrawableRes
        public static final int emoji_1f4d2 = 2131297328;
        @DrawableRes
        public static final int emoji_1f4d3 = 2131297329;
        @DrawableRes
        public static final int emoji_1f4d4 = 2131297330;
        @DrawableRes
        public static final int emoji_1f4d5 = 2131297331;
        @DrawableRes
        public static final int emoji_1f4d6 = 2131297332;
        @DrawableRes
        public static final int emoji_1f4d7 = 2131297333;
        @DrawableRes
        public static final int emoji_1f4d8 = 2131297334;
        @DrawableRes
        public static final int emoji_1f4d9 = 2131297335;
        @DrawableRes
        public static final int emoji_1f4da = 2131297336;
        @DrawableRes
        public static final int emoji_1f4db = 2131297337;
        @DrawableRes
        public static final int emoji_1f4dc = 2131297338;
        @DrawableRes
        public static final int emoji_1f4dd = 2131297339;
        @DrawableRes
        public static final int emoji_1f4de = 2131297340;
        @DrawableRes
        public static final int emoji_1f4df = 2131297341;
        @DrawableRes
        public static final int emoji_1f4e0 = 2131297342;
        @DrawableRes
        public static final int emoji_1f4e1 = 2131297343;
        @DrawableRes
        public static final int emoji_1f4e2 = 2131297344;
        @DrawableRes
        public static final int emoji_1f4e3 = 2131297345;
        @DrawableRes
        public static final int emoji_1f4e4 = 2131297346;
        @DrawableRes
        public static final int emoji_1f4e5 = 2131297347;
        @DrawableRes
        public static final int emoji_1f4e6 = 2131297348;
        @DrawableRes
        public static final int emoji_1f4e7 = 2131297349;
        @DrawableRes
        public static final int emoji_1f4e8 = 2131297350;
        @DrawableRes
        public static final int emoji_1f4e9 = 2131297351;
        @DrawableRes
        public static final int emoji_1f4ea = 2131297352;
        @DrawableRes
        public static final int emoji_1f4eb = 2131297353;
        @DrawableRes
        public static final int emoji_1f4ec = 2131297354;
        @DrawableRes
        public static final int emoji_1f4ed = 2131297355;
        @DrawableRes
        public static final int emoji_1f4ee = 2131297356;
        @DrawableRes
        public static final int emoji_1f4ef = 2131297357;
        @DrawableRes
        public static final int emoji_1f4f0 = 2131297358;
        @DrawableRes
        public static final int emoji_1f4f1 = 2131297359;
        @DrawableRes
        public static final int emoji_1f4f2 = 2131297360;
        @DrawableRes
        public static final int emoji_1f4f3 = 2131297361;
        @DrawableRes
        public static final int emoji_1f4f4 = 2131297362;
        @DrawableRes
        public static final int emoji_1f4f5 = 2131297363;
        @DrawableRes
        public static final int emoji_1f4f6 = 2131297364;
        @DrawableRes
        public static final int emoji_1f4f7 = 2131297365;
        @DrawableRes
        public static final int emoji_1f4f8 = 2131297366;
        @DrawableRes
        public static final int emoji_1f4f9 = 2131297367;
        @DrawableRes
        public static final int emoji_1f4fa = 2131297368;
        @DrawableRes
        public static final int emoji_1f4fb = 2131297369;
        @DrawableRes
        public static final int emoji_1f4fc = 2131297370;
        @DrawableRes
        public static final int emoji_1f4fd = 2131297371;
        /**
         * There is no field named emoji_1f4fe, yet this id, 2131297372, is one above emoji_1f4fd
         * at 2131297371, the same pattern seen earlier in the run.
         */
        @DrawableRes
        public static final int emoji_1f4ff = 2131297372;
        /**
         * "1f4ff" sorts before "1f500", so this entry takes the next id, 2131297373.
         */
        @DrawableRes
        public static final int emoji_1f500 = 2131297373;
        @DrawableRes
        public static final int emoji_1f501 = 2131297374;
        @DrawableRes
        public static final int emoji_1f502 = 2131297375;
        @DrawableRes
        public static final int emoji_1f503 = 2131297376;
        @DrawableRes
        public static final int emoji_1f504 = 2131297377;
        @DrawableRes
        public static final int emoji_1f505 = 2131297378;
        @DrawableRes
        public static final int emoji_1f506 = 2131297379;
        @DrawableRes
        public static final int emoji_1f507 = 2131297380;
        @DrawableRes
        public static final int emoji_1f508 = 2131297381;
        @DrawableRes
        public static final int emoji_1f509 = 2131297382;
        @DrawableRes
        public static final int emoji_1f50a = 2131297383;
        @DrawableRes
        public static final int emoji_1f50b = 2131297384;
        @DrawableRes
        public static final int emoji_1f50c = 2131297385;
        @DrawableRes
        public static final int emoji_1f50d = 2131297386;
        @DrawableRes
        public static final int emoji_1f50e = 2131297387;
        @DrawableRes
        public static final int emoji_1f50f = 2131297388;
        @DrawableRes
        public static final int emoji_1f510 = 2131297389;
        @DrawableRes
        public static final int emoji_1f511 = 2131297390;
        @DrawableRes
        public static final int emoji_1f512 = 2131297391;
        @DrawableRes
        public static final int emoji_1f513 = 2131297392;
        @DrawableRes
        public static final int emoji_1f514 = 2131297393;
        @DrawableRes
        public static final int emoji_1f515 = 2131297394;
        @DrawableRes
        public static final int emoji_1f516 = 2131297395;
        @DrawableRes
        public static final int emoji_1f517 = 2131297396;
        @DrawableRes
        public static final int emoji_1f518 = 2131297397;
        @DrawableRes
        public static final int emoji_1f519 = 2131297398;
        @DrawableRes
        public static final int emoji_1f51a = 2131297399;
        @DrawableRes
        public static final int emoji_1f51b = 2131297400;
        @DrawableRes
        public static final int emoji_1f51c = 2131297401;
        @DrawableRes
        public static final int emoji_1f51d = 2131297402;
        @DrawableRes
        public static final int emoji_1f51e = 2131297403;
        @DrawableRes
        public static final int emoji_1f51f = 2131297404;
        @DrawableRes
        public static final int emoji_1f520 = 2131297405;
        @DrawableRes
        public static final int emoji_1f521 = 2131297406;
        @DrawableRes
        public static final int emoji_1f522 = 2131297407;
        @DrawableRes
        public static final int emoji_1f523 = 2131297408;
        @DrawableRes
        public static final int emoji_1f524 = 2131297409;
        @DrawableRes
        public static final int emoji_1f525 = 2131297410;
        @DrawableRes
        public static final int emoji_1f526 = 2131297411;
        @DrawableRes
        public static final int emoji_1f527 = 2131297412;
        /**
         * 2131297413 is 0x7f090485, the highest id in the emoji run. Adding one to it does not
         * give the next declared drawable, because the next declared value is much higher.
         */
        @DrawableRes
        public static final int emoji_1f528 = 2131297413;
    


        /**
         * The value jumps from 2131297413 to 2131297978, a gap of 565, and this entry is
         * 0x7f0906ba. The fully qualified annotation is the same type as the imported DrawableRes
         * used above, so lint treats both forms the same way.
         */
        @android.support.annotation.DrawableRes
        public static final int ic_emoji_recent_light = 2131297978;
        /**
         * The ids in this run rise in alphabetical order of the field names, across all prefixes:
         * ic_, icon_, keyboard_, login_, notification_, orca_ and the rest. The _activated and
         * _normal names next to a plain name are separate entries that only happen to sit at
         * adjacent ids: 2131297978, 2131297979 and 2131297980.
         */
        @android.support.annotation.DrawableRes
        public static final int ic_emoji_recent_light_activated = 2131297979;
        @android.support.annotation.DrawableRes
        public static final int ic_emoji_recent_light_normal = 2131297980;
        @android.support.annotation.DrawableRes
        public static final int ic_emoji_symbols_light = 2131297981;
        @android.support.annotation.DrawableRes
        public static final int ic_emoji_symbols_light_activated = 2131297982;
        @android.support.annotation.DrawableRes
        public static final int ic_emoji_symbols_light_normal = 2131297983;
        @android.support.annotation.DrawableRes
        public static final int icon_gou = 2131297984;
        @android.support.annotation.DrawableRes
        public static final int keyboard_background_holo = 2131297985;
        /**
         * The name speaks of a colour selector, but the field is annotated and numbered as a
         * drawable (type byte 0x09), so lint accepts it only where a drawable id is expected.
         */
        @android.support.annotation.DrawableRes
        public static final int login_button_text_color_selector = 2131297986;
        @android.support.annotation.DrawableRes
        public static final int notification_template_icon_bg = 2131297987;
        @android.support.annotation.DrawableRes
        public static final int orca_attach_camera_normal = 2131297988;
        @android.support.annotation.DrawableRes
        public static final int orca_attach_camera_pressed = 2131297989;
        @android.support.annotation.DrawableRes
        public static final int orca_attach_location_normal = 2131297990;
        @android.support.annotation.DrawableRes
        public static final int orca_attach_location_pressed = 2131297991;
        @android.support.annotation.DrawableRes
        public static final int orca_attach_photo_normal = 2131297992;
        @android.support.annotation.DrawableRes
        public static final int orca_attach_photo_pressed = 2131297993;
        @android.support.annotation.DrawableRes
        public static final int orca_attachments_arrow = 2131297994;
        @android.support.annotation.DrawableRes
        public static final int orca_attachments_arrow_reversed = 2131297995;
        @android.support.annotation.DrawableRes
        public static final int orca_composer_divider_horizontal = 2131297996;
        @android.support.annotation.DrawableRes
        public static final int orca_composer_divider_vertical = 2131297997;
        @android.support.annotation.DrawableRes
        public static final int orca_composer_popup_active_normal = 2131297998;
        @android.support.annotation.DrawableRes
        public static final int orca_composer_popup_active_pressed = 2131297999;
        @android.support.annotation.DrawableRes
        public static final int orca_composer_popup_normal = 2131298000;
        @android.support.annotation.DrawableRes
        public static final int orca_composer_popup_pressed = 2131298001;
        @android.support.annotation.DrawableRes
        public static final int orca_composer_tab = 2131298002;
        @android.support.annotation.DrawableRes
        public static final int orca_composer_tab_active = 2131298003;
        @android.support.annotation.DrawableRes
        public static final int orca_composer_tab_dark = 2131298004;
        @android.support.annotation.DrawableRes
        public static final int orca_composer_tab_pressed = 2131298005;
        @android.support.annotation.DrawableRes
        public static final int orca_composer_top_divider = 2131298006;
        /**
         * The orca_emoji_ fields keep alphabetical order inside the orca_ block: backspace names
         * at 2131298007 to 2131298009, then category names at 2131298010 to 2131298014, then more
         * names at 2131298015 to 2131298017.
         */
        @android.support.annotation.DrawableRes
        public static final int orca_emoji_backspace_back_normal = 2131298007;
        @android.support.annotation.DrawableRes
        public static final int orca_emoji_backspace_front_normal = 2131298008;
        @android.support.annotation.DrawableRes
        public static final int orca_emoji_backspace_front_pressed = 2131298009;
        @android.support.annotation.DrawableRes
        public static final int orca_emoji_category_cars = 2131298010;
        @android.support.annotation.DrawableRes
        public static final int orca_emoji_category_nature = 2131298011;
        @android.support.annotation.DrawableRes
        public static final int orca_emoji_category_objects = 2131298012;
        @android.support.annotation.DrawableRes
        public static final int orca_emoji_category_people = 2131298013;
        @android.support.annotation.DrawableRes
        public static final int orca_emoji_category_punctuation = 2131298014;
        @android.support.annotation.DrawableRes
        public static final int orca_emoji_more_back_normal = 2131298015;
        @android.support.annotation.DrawableRes
        public static final int orca_emoji_more_front_normal = 2131298016;
        @android.support.annotation.DrawableRes
        public static final int orca_emoji_more_front_pressed = 2131298017;
        @android.support.annotation.DrawableRes
        public static final int pic_erweima = 2131298018;
        @android.support.annotation.DrawableRes
        public static final int quickaction_arrow_down = 2131298019;
        @android.support.annotation.DrawableRes
        public static final int quickaction_arrow_up = 2131298020;
        @android.support.annotation.DrawableRes
        public static final int share_pop_bg = 2131298021;
        @android.support.annotation.DrawableRes
        public static final int sym_keyboard_delete_holo_dark = 2131298022;
        @android.support.annotation.DrawableRes
        public static final int view_border_red = 2131298023;
        @android.support.annotation.DrawableRes
        public static final int wheel_bg = 2131298024;
        /**
         * 2131298025 is 0x7f0906e9, the highest drawable id in this class. This final run covers
         * 48 consecutive ids, from 2131297978 to 2131298025.
         */
        @android.support.annotation.DrawableRes
        public static final int wheel_val = 2131298025;
    }



    /**
     * Every value in this class has type byte 0x08. The first one is 2131230721, and subtracting
     * 0x7f000000 (2130706432) leaves 524289, which is 0x080001: type 0x08, entry 1.
     */
    public static final class dimen {
        /**
         * DimenRes is written fully qualified because it is not among the imports. The int is an
         * id that has to be resolved through the platform's resources to get a size. Passing it
         * straight to a method that takes pixels compiles but sends the id number itself as the
         * size.
         */
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_content_inset_material = 2131230721;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_content_inset_with_nav = 2131230722;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_height_material = 2131230723;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_padding_end_material = 2131230724;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_default_padding_start_material = 2131230725;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_elevation_material = 2131230726;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_icon_vertical_padding_material = 2131230727;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_end_material = 2131230728;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_overflow_padding_start_material = 2131230729;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_progress_bar_size = 2131230730;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_stacked_max_height = 2131230731;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_stacked_tab_max_width = 2131230732;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230733;
        @android.support.annotation.DimenRes
        public static final int abc_action_bar_subtitle_top_margin_material = 2131230734;
        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_height_material = 2131230735;
        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_width_material = 2131230736;
        @android.support.annotation.DimenRes
        public static final int abc_action_button_min_width_overflow_material = 2131230737;
        @android.support.annotation.DimenRes
        public static final int abc_alert_dialog_button_bar_height = 2131230738;
        @android.support.annotation.DimenRes
        public static final int abc_button_inset_horizontal_material = 2131230739;
        @android.support.annotation.DimenRes
        public static final int abc_button_inset_vertical_material = 2131230740;
        @android.support.annotation.DimenRes
        public static final int abc_button_padding_horizontal_material = 2131230741;
        @android.support.annotation.DimenRes
        public static final int abc_button_padding_vertical_material = 2131230742;
        @android.support.annotation.DimenRes
        public static final int abc_cascading_menus_min_smallest_width = 2131230743;
        @android.support.annotation.DimenRes
        public static final int abc_config_prefDialogWidth = 2131230744;
        @android.support.annotation.DimenRes
        public static final int abc_control_corner_material = 2131230745;
        @android.support.annotation.DimenRes
        public static final int abc_control_inset_material = 2131230746;
        @android.support.annotation.DimenRes
        public static final int abc_control_padding_material = 2131230747;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_height_major = 2131230748;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_height_minor = 2131230749;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_width_major = 2131230750;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_fixed_width_minor = 2131230751;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_list_padding_vertical_material = 2131230752;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_min_width_major = 2131230753;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_min_width_minor = 2131230754;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_padding_material = 2131230755;
        @android.support.annotation.DimenRes
        public static final int abc_dialog_padding_top_material = 2131230756;
        @android.support.annotation.DimenRes
        public static final int abc_disabled_alpha_material_dark = 2131230757;
        @android.support.annotation.DimenRes
        public static final int abc_disabled_alpha_material_light = 2131230758;
        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_icon_width = 2131230759;
        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_left = 2131230760;
        @android.support.annotation.DimenRes
        public static final int abc_dropdownitem_text_padding_right = 2131230761;
        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_bottom_material = 2131230762;
        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_horizontal_material = 2131230763;
        @android.support.annotation.DimenRes
        public static final int abc_edit_text_inset_top_material = 2131230764;
        @android.support.annotation.DimenRes
        public static final int abc_floating_window_z = 2131230765;
        @android.support.annotation.DimenRes
        public static final int abc_list_item_padding_horizontal_material = 2131230766;
        @android.support.annotation.DimenRes
        public static final int abc_panel_menu_list_width = 2131230767;
        @android.support.annotation.DimenRes
        public static final int abc_progress_bar_height_material = 2131230768;
        @android.support.annotation.DimenRes
        public static final int abc_search_view_preferred_height = 2131230769;
        @android.support.annotation.DimenRes
        public static final int abc_search_view_preferred_width = 2131230770;
        @android.support.annotation.DimenRes
        public static final int abc_seekbar_track_background_height_material = 2131230771;
        @android.support.annotation.DimenRes
        public static final int abc_seekbar_track_progress_height_material = 2131230772;
        @android.support.annotation.DimenRes
        public static final int abc_select_dialog_padding_start_material = 2131230773;
        @android.support.annotation.DimenRes
        public static final int abc_switch_padding = 2131230774;
        /**
         * The text size entries are ids like the rest of this class. Converting any unit into
         * pixels happens when the id is resolved, not in this class.
         */
        @android.support.annotation.DimenRes
        public static final int abc_text_size_body_1_material = 2131230775;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_body_2_material = 2131230776;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_button_material = 2131230777;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_caption_material = 2131230778;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_1_material = 2131230779;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_2_material = 2131230780;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_3_material = 2131230781;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_display_4_material = 2131230782;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_headline_material = 2131230783;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_large_material = 2131230784;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_medium_material = 2131230785;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_menu_header_material = 2131230786;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_menu_material = 2131230787;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_small_material = 2131230788;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_subhead_material = 2131230789;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_subtitle_material_toolbar = 2131230790;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_title_material = 2131230791;
        @android.support.annotation.DimenRes
        public static final int abc_text_size_title_material_toolbar = 2131230792;
        @android.support.annotation.DimenRes
        public static final int disabled_alpha_material_dark = 2131230793;
        @android.support.annotation.DimenRes
        public static final int disabled_alpha_material_light = 2131230794;
        @android.support.annotation.DimenRes
        public static final int highlight_alpha_material_colored = 2131230795;
        @android.support.annotation.DimenRes
        public static final int highlight_alpha_material_dark = 2131230796;
        @android.support.annotation.DimenRes
        public static final int highlight_alpha_material_light = 2131230797;
        @android.support.annotation.DimenRes
        public static final int notification_large_icon_height = 2131230798;
        @android.support.annotation.DimenRes
        public static final int notification_large_icon_width = 2131230799;
        /**
         * 2131230800 is 0x7f080050. The 80 fields in this class run from entry 0x01 to 0x50, each
         * one above the last.
         */
        @android.support.annotation.DimenRes
        public static final int notification_subtext_size = 2131230800;
    }

    /**
     * Every value in this class has type byte 0x06. The first one is 2131099649, which is
     * 0x7f060001.
     */
    public static final class color {
        @android.support.annotation.ColorRes
        public static final int A_belak = 2131099649;
        @android.support.annotation.ColorRes
        public static final int QuickAction_focused = 2131099650;
        @android.support.annotation.ColorRes
        public static final int QuickAction_press = 2131099651;
        @android.support.annotation.ColorRes
        public static final int abc_background_cache_hint_selector_material_dark = 2131099652;
        @android.support.annotation.ColorRes
        public static final int abc_background_cache_hint_selector_material_light = 2131099653;
        @android.support.annotation.ColorRes
        public static final int abc_btn_colored_borderless_text_material = 2131099654;
        @android.support.annotation.ColorRes
        public static final int abc_color_highlight_material = 2131099655;
        @android.support.annotation.ColorRes
        public static final int abc_input_method_navigation_guard = 2131099656;
        @android.support.annotation.ColorRes
        public static final int abc_primary_text_disable_only_material_dark = 2131099657;
        @android.support.annotation.ColorRes
        public static final int abc_primary_text_disable_only_material_light = 2131099658;
        @android.support.annotation.ColorRes
        public static final int abc_primary_text_material_dark = 2131099659;
        @android.support.annotation.ColorRes
        public static final int abc_primary_text_material_light = 2131099660;
        @android.support.annotation.ColorRes
        public static final int abc_search_url_text = 2131099661;
        @android.support.annotation.ColorRes
        public static final int abc_search_url_text_normal = 2131099662;
        @android.support.annotation.ColorRes
        public static final int abc_search_url_text_pressed = 2131099663;
        @android.support.annotation.ColorRes
        public static final int abc_search_url_text_selected = 2131099664;
        @android.support.annotation.ColorRes
        public static final int abc_secondary_text_material_dark = 2131099665;
        @android.support.annotation.ColorRes
        public static final int abc_secondary_text_material_light = 2131099666;
        @android.support.annotation.ColorRes
        public static final int abc_tint_btn_checkable = 2131099667;
        @android.support.annotation.ColorRes
        public static final int abc_tint_default = 2131099668;
        @android.support.annotation.ColorRes
        public static final int abc_tint_edittext = 2131099669;
        @android.support.annotation.ColorRes
        public static final int abc_tint_seek_thumb = 2131099670;
        @android.support.annotation.ColorRes
        public static final int abc_tint_spinner = 2131099671;
        @android.support.annotation.ColorRes
        public static final int abc_tint_switch_thumb = 2131099672;
        @android.support.annotation.ColorRes
        public static final int abc_tint_switch_track = 2131099673;
        @android.support.annotation.ColorRes
        public static final int accent = 2131099674;
        @android.support.annotation.ColorRes
        public static final int accent_material_dark = 2131099675;
        @android.support.annotation.ColorRes
        public static final int accent_material_light = 2131099676;
        @android.support.annotation.ColorRes
        public static final int achievement_guide_line_gray = 2131099677;
        @android.support.annotation.ColorRes
        public static final int actionbar_opacity = 2131099678;
        @android.support.annotation.ColorRes
        public static final int app_bg_blue = 2131099679;
        @android.support.annotation.ColorRes
        public static final int app_bg_gray = 2131099680;
        @android.support.annotation.ColorRes
        public static final int app_bg_orange5 = 2131099681;
        /**
         * app_bg_orenge (2131099682) and app_bg_orange5 (2131099681) are distinct entries with
         * different ids, so the exact spelling decides which one is used.
         */
        @android.support.annotation.ColorRes
        public static final int app_bg_orenge = 2131099682;
        @android.support.annotation.ColorRes
        public static final int app_bg_red = 2131099683;
        @android.support.annotation.ColorRes
        public static final int app_bg_red_1 = 2131099684;
        @android.support.annotation.ColorRes
        public static final int app_bg_red_2 = 2131099685;
        @android.support.annotation.ColorRes
        public static final int app_bg_white = 2131099686;
        @android.support.annotation.ColorRes
        public static final int app_line_color_gray = 2131099687;
        @android.support.annotation.ColorRes
        public static final int app_line_divide_gray = 2131099688;
        @android.support.annotation.ColorRes
        public static final int app_line_gray = 2131099689;
        @android.support.annotation.ColorRes
        public static final int app_line_gray2 = 2131099690;
        @android.support.annotation.ColorRes
        public static final int app_line_gray_1 = 2131099691;
        @android.support.annotation.ColorRes
        public static final int app_text_color_black = 2131099692;
        @android.support.annotation.ColorRes
        public static final int background_floating_material_dark = 2131099693;
        @android.support.annotation.ColorRes
        public static final int background_floating_material_light = 2131099694;
        @android.support.annotation.ColorRes
        public static final int background_gray = 2131099695;
        @android.support.annotation.ColorRes
        public static final int background_material_dark = 2131099696;
        @android.support.annotation.ColorRes
        public static final int background_material_light = 2131099697;
        @android.support.annotation.ColorRes
        public static final int background_white = 2131099698;
        @android.support.annotation.ColorRes
        public static final int blue = 2131099699;
        @android.support.annotation.ColorRes
        public static final int blue_light = 2131099700;
        @android.support.annotation.ColorRes
        public static final int bright_foreground_disabled_material_dark = 2131099701;
        @android.support.annotation.ColorRes
        public static final int bright_foreground_disabled_material_light = 2131099702;
        @android.support.annotation.ColorRes
        public static final int bright_foreground_inverse_material_dark = 2131099703;
        @android.support.annotation.ColorRes
        public static final int bright_foreground_inverse_material_light = 2131099704;
        @android.support.annotation.ColorRes
        public static final int bright_foreground_material_dark = 2131099705;
        @android.support.annotation.ColorRes
        public static final int bright_foreground_material_light = 2131099706;
        @android.support.annotation.ColorRes
        public static final int button_background_red = 2131099707;
        @android.support.annotation.ColorRes
        public static final int button_background_red_unenable = 2131099708;
        @android.support.annotation.ColorRes
        public static final int button_material_dark = 2131099709;
        @android.support.annotation.ColorRes
        public static final int button_material_light = 2131099710;
        @android.support.annotation.ColorRes
        public static final int button_text_content = 2131099711;
        @android.support.annotation.ColorRes
        public static final int button_text_nonecontent = 2131099712;
        /**
         * The same name appears in the attr class with value 2130968648 (0x7f040048); this one is
         * 2131099713 (0x7f060041). Picking the wrong nested class compiles, because both are int,
         * and gives a different resource.
         */
        @android.support.annotation.ColorRes
        public static final int colorAccent = 2131099713;
        /**
         * colorPrimary and colorPrimaryDark also exist in the attr class with the values
         * 2130968654 and 2130968655. As with colorAccent, only the nested class name tells them
         * apart.
         */
        @android.support.annotation.ColorRes
        public static final int colorPrimary = 2131099714;
        @android.support.annotation.ColorRes
        public static final int colorPrimaryDark = 2131099715;
        @android.support.annotation.ColorRes
        public static final int custom_msg_layout_good_text = 2131099716;
        @android.support.annotation.ColorRes
        public static final int dim_foreground_disabled_material_dark = 2131099717;
        @android.support.annotation.ColorRes
        public static final int dim_foreground_disabled_material_light = 2131099718;
        @android.support.annotation.ColorRes
        public static final int dim_foreground_material_dark = 2131099719;
        @android.support.annotation.ColorRes
        public static final int dim_foreground_material_light = 2131099720;
        /**
         * attr also declares a field named divider, with value 2130968671. The two are unrelated
         * ids of different resource types.
         */
        @android.support.annotation.ColorRes
        public static final int divider = 2131099721;
        @android.support.annotation.ColorRes
        public static final int foreground_material_dark = 2131099722;
        @android.support.annotation.ColorRes
        public static final int foreground_material_light = 2131099723;
        @android.support.annotation.ColorRes
        public static final int green_light = 2131099724;
        @android.support.annotation.ColorRes
        public static final int highlighted_text_material_dark = 2131099725;
        @android.support.annotation.ColorRes
        public static final int highlighted_text_material_light = 2131099726;
        @android.support.annotation.ColorRes
        public static final int hint_foreground_material_dark = 2131099727;
        @android.support.annotation.ColorRes
        public static final int hint_foreground_material_light = 2131099728;
        @android.support.annotation.ColorRes
        public static final int horizontal_divider = 2131099729;
        @android.support.annotation.ColorRes
        public static final int horizontal_vertical = 2131099730;
        @android.support.annotation.ColorRes
        public static final int icons = 2131099731;
        @android.support.annotation.ColorRes
        public static final int material_blue_grey_800 = 2131099732;
        @android.support.annotation.ColorRes
        public static final int material_blue_grey_900 = 2131099733;
        @android.support.annotation.ColorRes
        public static final int material_blue_grey_950 = 2131099734;
        @android.support.annotation.ColorRes
        public static final int material_deep_teal_200 = 2131099735;
        @android.support.annotation.ColorRes
        public static final int material_deep_teal_500 = 2131099736;
        @android.support.annotation.ColorRes
        public static final int material_grey_100 = 2131099737;
        @android.support.annotation.ColorRes
        public static final int material_grey_300 = 2131099738;
        @android.support.annotation.ColorRes
        public static final int material_grey_50 = 2131099739;
        @android.support.annotation.ColorRes
        public static final int material_grey_600 = 2131099740;
        @android.support.annotation.ColorRes
        public static final int material_grey_800 = 2131099741;
        @android.support.annotation.ColorRes
        public static final int material_grey_850 = 2131099742;
        @android.support.annotation.ColorRes
        public static final int material_grey_900 = 2131099743;
        @android.support.annotation.ColorRes
        public static final int orange_light = 2131099744;
        @android.support.annotation.ColorRes
        public static final int praise_button_gray = 2131099745;
        @android.support.annotation.ColorRes
        public static final int preview_image_bg = 2131099746;
        @android.support.annotation.ColorRes
        public static final int primary = 2131099747;
        @android.support.annotation.ColorRes
        public static final int primary_dark = 2131099748;
        @android.support.annotation.ColorRes
        public static final int primary_dark_material_dark = 2131099749;
        @android.support.annotation.ColorRes
        public static final int primary_dark_material_light = 2131099750;
        @android.support.annotation.ColorRes
        public static final int primary_light = 2131099751;
        @android.support.annotation.ColorRes
        public static final int primary_material_dark = 2131099752;
        @android.support.annotation.ColorRes
        public static final int primary_material_light = 2131099753;
        @android.support.annotation.ColorRes
        public static final int primary_text = 2131099754;
        @android.support.annotation.ColorRes
        public static final int primary_text_default_material_dark = 2131099755;
        @android.support.annotation.ColorRes
        public static final int primary_text_default_material_light = 2131099756;
        @android.support.annotation.ColorRes
        public static final int primary_text_disabled_material_dark = 2131099757;
        @android.support.annotation.ColorRes
        public static final int primary_text_disabled_material_light = 2131099758;
        @android.support.annotation.ColorRes
        public static final int red_dot = 2131099759;
        @android.support.annotation.ColorRes
        public static final int red_light = 2131099760;
        @android.support.annotation.ColorRes
        public static final int ripple_material_dark = 2131099761;
        @android.support.annotation.ColorRes
        public static final int ripple_material_light = 2131099762;
        @android.support.annotation.ColorRes
        public static final int secondary_text = 2131099763;
        @android.support.annotation.ColorRes
        public static final int secondary_text_default_material_dark = 2131099764;
        @android.support.annotation.ColorRes
        public static final int secondary_text_default_material_light = 2131099765;
        @android.support.annotation.ColorRes
        public static final int secondary_text_disabled_material_dark = 2131099766;
        @android.support.annotation.ColorRes
        public static final int secondary_text_disabled_material_light = 2131099767;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_disabled_material_dark = 2131099768;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_disabled_material_light = 2131099769;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_material_dark = 2131099770;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_material_light = 2131099771;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_normal_material_dark = 2131099772;
        @android.support.annotation.ColorRes
        public static final int switch_thumb_normal_material_light = 2131099773;
        @android.support.annotation.ColorRes
        public static final int text_black = 2131099774;
        @android.support.annotation.ColorRes
        public static final int text_button_blue = 2131099775;
        @android.support.annotation.ColorRes
        public static final int text_button_blue2 = 2131099776;
        @android.support.annotation.ColorRes
        public static final int text_finished = 2131099777;
        @android.support.annotation.ColorRes
        public static final int text_gray = 2131099778;
        @android.support.annotation.ColorRes
        public static final int text_gray3 = 2131099779;
        @android.support.annotation.ColorRes
        public static final int text_gray4 = 2131099780;
        @android.support.annotation.ColorRes
        public static final int text_green = 2131099781;
        @android.support.annotation.ColorRes
        public static final int text_green2 = 2131099782;
        @android.support.annotation.ColorRes
        public static final int text_pink = 2131099783;
        @android.support.annotation.ColorRes
        public static final int text_red = 2131099784;
        @android.support.annotation.ColorRes
        public static final int text_red2 = 2131099785;
        @android.support.annotation.ColorRes
        public static final int text_star_tab = 2131099786;
        @android.support.annotation.ColorRes
        public static final int text_unfinished = 2131099787;
        @android.support.annotation.ColorRes
        public static final int text_white = 2131099788;
        @android.support.annotation.ColorRes
        public static final int textview_text_gray = 2131099789;
        @android.support.annotation.ColorRes
        public static final int textview_text_white = 2131099790;
        /**
         * transparency (2131099791) and transparent (2131099792) are separate neighbouring
         * entries, so code must name the intended one.
         */
        @android.support.annotation.ColorRes
        public static final int transparency = 2131099791;
        @android.support.annotation.ColorRes
        public static final int transparent = 2131099792;
        @android.support.annotation.ColorRes
        public static final int white = 2131099793;
        @android.support.annotation.ColorRes
        public static final int white_aple99 = 2131099794;
        @android.support.annotation.ColorRes
        public static final int white_aplebb = 2131099795;
        @android.support.annotation.ColorRes
        public static final int yellow_border = 2131099796;
        /**
         * 2131099797 is 0x7f060095. The 149 fields in this class cover entries 0x01 to 0x95 in
         * declaration order.
         */
        @android.support.annotation.ColorRes
        public static final int yellow_star = 2131099797;
    }


    /**
     * The values in this class have type byte 0x03. It holds a single field.
     */
    public static final class array {
        /**
         * 2130903041 is 0x7f030001. It identifies an array resource, and the elements are
         * available only by resolving the id through the resources with the matching array call.
         */
        @ArrayRes
        public static final int permissions = 2130903041;
    }

    /**
     * The values in this class have type byte 0x04. Unlike the other classes, the first block of
     * declarations is not in value order, so code must not assume that declaration order matches
     * value order.
     */
    public static final class attr {
        /**
         * 2130968621 is 0x7f04002d, entry 45. It is declared first but is not the smallest value
         * here; actionBarDivider, declared further down, holds entry 1.
         */
        @AttrRes
        public static final int background = 2130968621;

        @AttrRes
        public static final int backgroundTint = 2130968624;

        @AttrRes
        public static final int backgroundTintMode = 2130968625;

        @AttrRes
        public static final int buttonPanelSideLayout = 2130968636;

        /**
         * icon is 2130968700, but the fields on either side of it, buttonPanelSideLayout
         * (2130968636) and buttonStyle (2130968637), differ by only one. This is clear proof that
         * this stretch is not sorted by value.
         */
        @AttrRes
        public static final int icon = 2130968700;

        @AttrRes
        public static final int buttonStyle = 2130968637;

        @AttrRes
        public static final int buttonStyleSmall = 2130968638;

        @AttrRes
        public static final int checkboxStyle = 2130968641;

        @AttrRes
        public static final int checkedTextViewStyle = 2130968642;

        /**
         * alertDialogStyle (2130968613) is below several values declared above it. Its number also
         * fills the one gap between alertDialogCenterButtons (2130968612) and alertDialogTheme
         * (2130968614) in the sorted run further down.
         */
        @AttrRes
        public static final int alertDialogStyle = 2130968613;

        @AttrRes
        public static final int dialogTheme = 2130968669;

        @AttrRes
        public static final int gifViewStyle = 2130968693;

        @AttrRes
        public static final int backgroundSplit = 2130968622;

        @AttrRes
        public static final int backgroundStacked = 2130968623;

        @AttrRes
        public static final int barLength = 2130968626;

        @AttrRes
        public static final int border_color = 2130968627;

        @AttrRes
        public static final int border_width = 2130968628;

        @AttrRes
        public static final int buttonGravity = 2130968635;

        @AttrRes
        public static final int auto_select_effect = 2130968620;

        @AttrRes
        public static final int buttonTint = 2130968639;

        @AttrRes
        public static final int buttonTintMode = 2130968640;

        @AttrRes
        public static final int color = 2130968647;

        @AttrRes
        public static final int controlBackground = 2130968664;

        @AttrRes
        public static final int default_color = 2130968667;

        @AttrRes
        public static final int drawableSize = 2130968677;

        @AttrRes
        public static final int divider_color = 2130968676;

        @AttrRes
        public static final int dropdownListPreferredItemHeight = 2130968680;

        @AttrRes
        public static final int elevation = 2130968684;

        @AttrRes
        public static final int emojiconAlignment = 2130968685;

        @AttrRes
        public static final int emojiconSize = 2130968686;

        @AttrRes
        public static final int emojiconTextLength = 2130968687;

        @AttrRes
        public static final int emojiconTextStart = 2130968688;

        @AttrRes
        public static final int gif = 2130968692;

        @AttrRes
        public static final int height = 2130968696;

        @AttrRes
        public static final int initialActivityCount = 2130968704;

        @AttrRes
        public static final int itemPadding = 2130968706;

        @AttrRes
        public static final int max = 2130968721;

        @AttrRes
        public static final int maxHeight = 2130968723;

        @AttrRes
        public static final int ratingBarStyle = 2130968746;

        /**
         * The riv_ fields span the contiguous values 2130968749 to 2130968760, but two of them,
         * riv_border_color and riv_tile_mode_y, are declared much further down. Grouping in the
         * source says nothing about where a value falls.
         */
        @AttrRes
        public static final int riv_border_width = 2130968750;

        @AttrRes
        public static final int riv_corner_radius = 2130968751;

        @AttrRes
        public static final int riv_corner_radius_bottom_left = 2130968752;

        @AttrRes
        public static final int riv_corner_radius_bottom_right = 2130968753;

        @AttrRes
        public static final int riv_corner_radius_top_left = 2130968754;

        @AttrRes
        public static final int riv_corner_radius_top_right = 2130968755;

        @AttrRes
        public static final int riv_mutate_background = 2130968756;

        @AttrRes
        public static final int riv_oval = 2130968757;

        @AttrRes
        public static final int riv_tile_mode = 2130968758;

        @AttrRes
        public static final int riv_tile_mode_x = 2130968759;

        @AttrRes
        public static final int roundColor = 2130968761;

        @AttrRes
        public static final int roundProgressColor = 2130968762;

        /**
         * sb_background is 2130968764. The other sb_ fields take 2130968765 to 2130968781 and are
         * declared further down.
         */
        @AttrRes
        public static final int sb_background = 2130968764;

        @AttrRes
        public static final int spinnerDropDownItemStyle = 2130968795;

        @AttrRes
        public static final int spinnerStyle = 2130968796;

        /**
         * This is the attr id 2130968648. The field of the same name in the color class is the
         * colour resource 2131099713, and a style attribute lookup needs this one.
         */
        @AttrRes
        public static final int colorAccent = 2130968648;

        @AttrRes
        public static final int colorBackgroundFloating = 2130968649;

        @AttrRes
        public static final int colorButtonNormal = 2130968650;

        @AttrRes
        public static final int colorControlActivated = 2130968651;

        @AttrRes
        public static final int colorControlHighlight = 2130968652;

        @AttrRes
        public static final int colorControlNormal = 2130968653;

        @AttrRes
        public static final int colorPrimary = 2130968654;

        @AttrRes
        public static final int colorPrimaryDark = 2130968655;

        @AttrRes
        public static final int state_above_anchor = 2130968799;

        @AttrRes
        public static final int subtitleTextAppearance = 2130968804;

        @AttrRes
        public static final int iconifiedByDefault = 2130968701;

        @AttrRes
        public static final int switchMinWidth = 2130968808;

        @AttrRes
        public static final int switchPadding = 2130968809;

        @AttrRes
        public static final int switchTextAppearance = 2130968811;

        @AttrRes
        public static final int textIsDisplayable = 2130968824;

        /**
         * text_Size (2130968826), textSize (2130968825) and text (2130968812) are three distinct
         * fields. Java names are case-sensitive and the underscore counts, so the exact spelling
         * picks the entry.
         */
        @AttrRes
        public static final int text_Size = 2130968826;

        @AttrRes
        public static final int text = 2130968812;

        @AttrRes
        public static final int textSize = 2130968825;

        /**
         * 2130968577 is 0x7f040001, the lowest value in this class. From here to the end of the
         * class, each declared value is greater than the one before. The values this run skips
         * belong to fields declared above, such as alertDialogStyle at 2130968613.
         */
        @AttrRes
        public static final int actionBarDivider = 2130968577;

        @AttrRes
        public static final int actionBarItemBackground = 2130968578;

        @AttrRes
        public static final int actionBarPopupTheme = 2130968579;

        @AttrRes
        public static final int actionBarSize = 2130968580;

        @AttrRes
        public static final int actionBarSplitStyle = 2130968581;

        @AttrRes
        public static final int actionBarStyle = 2130968582;

        @AttrRes
        public static final int actionBarTabBarStyle = 2130968583;

        @AttrRes
        public static final int actionBarTabStyle = 2130968584;

        @AttrRes
        public static final int actionBarTabTextStyle = 2130968585;

        @AttrRes
        public static final int actionBarTheme = 2130968586;

        @AttrRes
        public static final int actionBarWidgetTheme = 2130968587;

        @AttrRes
        public static final int actionButtonStyle = 2130968588;

        @AttrRes
        public static final int actionDropDownStyle = 2130968589;

        @AttrRes
        public static final int actionLayout = 2130968590;

        @AttrRes
        public static final int actionMenuTextAppearance = 2130968591;

        @AttrRes
        public static final int actionMenuTextColor = 2130968592;

        @AttrRes
        public static final int actionModeBackground = 2130968593;

        @AttrRes
        public static final int actionModeCloseButtonStyle = 2130968594;

        @AttrRes
        public static final int actionModeCloseDrawable = 2130968595;

        @AttrRes
        public static final int actionModeCopyDrawable = 2130968596;

        @AttrRes
        public static final int actionModeCutDrawable = 2130968597;

        @AttrRes
        public static final int actionModeFindDrawable = 2130968598;

        @AttrRes
        public static final int actionModePasteDrawable = 2130968599;

        @AttrRes
        public static final int actionModePopupWindowStyle = 2130968600;

        @AttrRes
        public static final int actionModeSelectAllDrawable = 2130968601;

        @AttrRes
        public static final int actionModeShareDrawable = 2130968602;

        @AttrRes
        public static final int actionModeSplitBackground = 2130968603;

        @AttrRes
        public static final int actionModeStyle = 2130968604;

        @AttrRes
        public static final int actionModeWebSearchDrawable = 2130968605;

        @AttrRes
        public static final int actionOverflowButtonStyle = 2130968606;

        @AttrRes
        public static final int actionOverflowMenuStyle = 2130968607;

        @AttrRes
        public static final int actionProviderClass = 2130968608;

        @AttrRes
        public static final int actionViewClass = 2130968609;

        @AttrRes
        public static final int activityChooserViewStyle = 2130968610;

        @AttrRes
        public static final int alertDialogButtonGroupStyle = 2130968611;

        @AttrRes
        public static final int alertDialogCenterButtons = 2130968612;

        @AttrRes
        public static final int alertDialogTheme = 2130968614;

        @AttrRes
        public static final int allowStacking = 2130968615;

        @AttrRes
        public static final int alpha = 2130968616;

        @AttrRes
        public static final int arrowHeadLength = 2130968617;

        @AttrRes
        public static final int arrowShaftLength = 2130968618;

        @AttrRes
        public static final int autoCompleteTextViewStyle = 2130968619;

        @AttrRes
        public static final int borderlessButtonStyle = 2130968629;

        @AttrRes
        public static final int buttonBarButtonStyle = 2130968630;

        @AttrRes
        public static final int buttonBarNegativeButtonStyle = 2130968631;

        @AttrRes
        public static final int buttonBarNeutralButtonStyle = 2130968632;

        @AttrRes
        public static final int buttonBarPositiveButtonStyle = 2130968633;

        @AttrRes
        public static final int buttonBarStyle = 2130968634;

        @AttrRes
        public static final int closeIcon = 2130968643;

        @AttrRes
        public static final int closeItemLayout = 2130968644;

        @AttrRes
        public static final int collapseContentDescription = 2130968645;

        @AttrRes
        public static final int collapseIcon = 2130968646;

        @AttrRes
        public static final int colorSwitchThumbNormal = 2130968656;

        @AttrRes
        public static final int commitIcon = 2130968657;

        @AttrRes
        public static final int contentInsetEnd = 2130968658;

        @AttrRes
        public static final int contentInsetEndWithActions = 2130968659;

        @AttrRes
        public static final int contentInsetLeft = 2130968660;

        @AttrRes
        public static final int contentInsetRight = 2130968661;

        @AttrRes
        public static final int contentInsetStart = 2130968662;

        @AttrRes
        public static final int contentInsetStartWithNavigation = 2130968663;

        @AttrRes
        public static final int customNavigationLayout = 2130968665;

        @AttrRes
        public static final int defaultQueryHint = 2130968666;

        @AttrRes
        public static final int dialogPreferredPadding = 2130968668;

        @AttrRes
        public static final int displayOptions = 2130968670;

        /**
         * The attr divider is 2130968671, unrelated to the color divider, 2131099721.
         */
        @AttrRes
        public static final int divider = 2130968671;

        @AttrRes
        public static final int dividerHorizontal = 2130968672;

        @AttrRes
        public static final int dividerPadding = 2130968673;

        @AttrRes
        public static final int dividerVertical = 2130968674;

        @AttrRes
        public static final int dividerWidth = 2130968675;

        @AttrRes
        public static final int drawerArrowStyle = 2130968678;

        @AttrRes
        public static final int dropDownListViewStyle = 2130968679;

        @AttrRes
        public static final int editTextBackground = 2130968681;

        @AttrRes
        public static final int editTextColor = 2130968682;

        @AttrRes
        public static final int editTextStyle = 2130968683;

        @AttrRes
        public static final int emojiconUseSystemDefault = 2130968689;

        @AttrRes
        public static final int expandActivityOverflowButtonDrawable = 2130968690;

        @AttrRes
        public static final int gapBetweenBars = 2130968691;

        @AttrRes
        public static final int goIcon = 2130968694;

        @AttrRes
        public static final int gravity = 2130968695;

        @AttrRes
        public static final int hideOnContentScroll = 2130968697;

        @AttrRes
        public static final int homeAsUpIndicator = 2130968698;

        @AttrRes
        public static final int homeLayout = 2130968699;

        @AttrRes
        public static final int imageButtonStyle = 2130968702;

        @AttrRes
        public static final int indeterminateProgressStyle = 2130968703;

        @AttrRes
        public static final int isLightTheme = 2130968705;

        @AttrRes
        public static final int layout = 2130968707;

        @AttrRes
        public static final int listChoiceBackgroundIndicator = 2130968708;

        @AttrRes
        public static final int listDividerAlertDialog = 2130968709;

        @AttrRes
        public static final int listItemLayout = 2130968710;

        @AttrRes
        public static final int listLayout = 2130968711;

        @AttrRes
        public static final int listMenuViewStyle = 2130968712;

        @AttrRes
        public static final int listPopupWindowStyle = 2130968713;

        @AttrRes
        public static final int listPreferredItemHeight = 2130968714;

        @AttrRes
        public static final int listPreferredItemHeightLarge = 2130968715;

        @AttrRes
        public static final int listPreferredItemHeightSmall = 2130968716;

        @AttrRes
        public static final int listPreferredItemPaddingLeft = 2130968717;

        @AttrRes
        public static final int listPreferredItemPaddingRight = 2130968718;

        @AttrRes
        public static final int logo = 2130968719;

        @AttrRes
        public static final int logoDescription = 2130968720;

        @AttrRes
        public static final int maxButtonHeight = 2130968722;

        @AttrRes
        public static final int max_select = 2130968724;

        @AttrRes
        public static final int measureWithLargestChild = 2130968725;

        @AttrRes
        public static final int multiChoiceItemLayout = 2130968726;

        @AttrRes
        public static final int navigationContentDescription = 2130968727;

        @AttrRes
        public static final int navigationIcon = 2130968728;

        @AttrRes
        public static final int navigationMode = 2130968729;

        @AttrRes
        public static final int overlapAnchor = 2130968730;

        @AttrRes
        public static final int paddingEnd = 2130968731;

        @AttrRes
        public static final int paddingStart = 2130968732;

        @AttrRes
        public static final int panelBackground = 2130968733;

        @AttrRes
        public static final int panelMenuListTheme = 2130968734;

        @AttrRes
        public static final int panelMenuListWidth = 2130968735;

        @AttrRes
        public static final int paused = 2130968736;

        @AttrRes
        public static final int popupMenuStyle = 2130968737;

        @AttrRes
        public static final int popupTheme = 2130968738;

        @AttrRes
        public static final int popupWindowStyle = 2130968739;

        @AttrRes
        public static final int preserveIconSpacing = 2130968740;

        @AttrRes
        public static final int progressBarPadding = 2130968741;

        @AttrRes
        public static final int progressBarStyle = 2130968742;

        @AttrRes
        public static final int queryBackground = 2130968743;

        @AttrRes
        public static final int queryHint = 2130968744;

        @AttrRes
        public static final int radioButtonStyle = 2130968745;

        @AttrRes
        public static final int ratingBarStyleIndicator = 2130968747;

        @AttrRes
        public static final int ratingBarStyleSmall = 2130968748;

        /**
         * riv_border_color is 2130968749, one below riv_border_width (2130968750), which is
         * declared far above. This is one of the values the sorted run passes over.
         */
        @AttrRes
        public static final int riv_border_color = 2130968749;

        @AttrRes
        public static final int riv_tile_mode_y = 2130968760;

        @AttrRes
        public static final int roundWidth = 2130968763;

        /**
         * The sb_ fields from here to sb_uncheckcircle_width take the consecutive values
         * 2130968765 to 2130968781, continuing straight on from sb_background.
         */
        @AttrRes
        public static final int sb_border_width = 2130968765;

        @AttrRes
        public static final int sb_button_color = 2130968766;

        @AttrRes
        public static final int sb_checked = 2130968767;

        @AttrRes
        public static final int sb_checked_color = 2130968768;

        @AttrRes
        public static final int sb_checkline_color = 2130968769;

        @AttrRes
        public static final int sb_checkline_width = 2130968770;

        @AttrRes
        public static final int sb_effect_duration = 2130968771;

        @AttrRes
        public static final int sb_enable_effect = 2130968772;

        @AttrRes
        public static final int sb_shadow_color = 2130968773;

        @AttrRes
        public static final int sb_shadow_effect = 2130968774;

        @AttrRes
        public static final int sb_shadow_offset = 2130968775;

        @AttrRes
        public static final int sb_shadow_radius = 2130968776;

        @AttrRes
        public static final int sb_show_indicator = 2130968777;

        @AttrRes
        public static final int sb_uncheck_color = 2130968778;

        @AttrRes
        public static final int sb_uncheckcircle_color = 2130968779;

        @AttrRes
        public static final int sb_uncheckcircle_radius = 2130968780;

        @AttrRes
        public static final int sb_uncheckcircle_width = 2130968781;

        @AttrRes
        public static final int searchHintIcon = 2130968782;

        @AttrRes
        public static final int searchIcon = 2130968783;

        @AttrRes
        public static final int searchViewStyle = 2130968784;

        @AttrRes
        public static final int seekBarStyle = 2130968785;

        @AttrRes
        public static final int selectableItemBackground = 2130968786;

        @AttrRes
        public static final int selectableItemBackgroundBorderless = 2130968787;

        @AttrRes
        public static final int selected = 2130968788;

        @AttrRes
        public static final int selected_color = 2130968789;

        @AttrRes
        public static final int showAsAction = 2130968790;

        @AttrRes
        public static final int showDividers = 2130968791;

        @AttrRes
        public static final int showText = 2130968792;

        @AttrRes
        public static final int singleChoiceItemLayout = 2130968793;

        @AttrRes
        public static final int spinBars = 2130968794;

        @AttrRes
        public static final int splitTrack = 2130968797;

        @AttrRes
        public static final int srcCompat = 2130968798;

        /**
         * style is a legal Java identifier, so the field is reached as R2.attr.style. Its value,
         * 2130968800, is unrelated to the platform's own style attribute.
         */
        @AttrRes
        public static final int style = 2130968800;

        @AttrRes
        public static final int subMenuArrow = 2130968801;

        @AttrRes
        public static final int submitBackground = 2130968802;

        @AttrRes
        public static final int subtitle = 2130968803;

        @AttrRes
        public static final int subtitleTextColor = 2130968805;

        @AttrRes
        public static final int subtitleTextStyle = 2130968806;

        @AttrRes
        public static final int suggestionRowLayout = 2130968807;

        @AttrRes
        public static final int switchStyle = 2130968810;

        @AttrRes
        public static final int textAllCaps = 2130968813;

        @AttrRes
        public static final int textAppearanceLargePopupMenu = 2130968814;

        @AttrRes
        public static final int textAppearanceListItem = 2130968815;

        @AttrRes
        public static final int textAppearanceListItemSmall = 2130968816;

        @AttrRes
        public static final int textAppearancePopupMenuHeader = 2130968817;

        @AttrRes
        public static final int textAppearanceSearchResultSubtitle = 2130968818;

        @AttrRes
        public static final int textAppearanceSearchResultTitle = 2130968819;

        @AttrRes
        public static final int textAppearanceSmallPopupMenu = 2130968820;

        @AttrRes
        public static final int textColor = 2130968821;

        @AttrRes
        public static final int textColorAlertDialogListItem = 2130968822;

        @AttrRes
        public static final int textColorSearchUrl = 2130968823;

        @AttrRes
        public static final int theme = 2130968827;

        @AttrRes
        public static final int thickness = 2130968828;

        @AttrRes
        public static final int thumbTextPadding = 2130968829;

        @AttrRes
        public static final int thumbTint = 2130968830;

        @AttrRes
        public static final int thumbTintMode = 2130968831;

        @AttrRes
        public static final int tickMark = 2130968832;

        @AttrRes
        public static final int tickMarkTint = 2130968833;

        @AttrRes
        public static final int tickMarkTintMode = 2130968834;

        @AttrRes
        public static final int title = 2130968835;

        @AttrRes
        public static final int titleMargin = 2130968836;

        @AttrRes
        public static final int titleMarginBottom = 2130968837;

        @AttrRes
        public static final int titleMarginEnd = 2130968838;

        @AttrRes
        public static final int titleMarginStart = 2130968839;

        @AttrRes
        public static final int titleMarginTop = 2130968840;

        @AttrRes
        public static final int titleMargins = 2130968841;

        @AttrRes
        public static final int titleTextAppearance = 2130968842;

        @AttrRes
        public static final int titleTextColor = 2130968843;

        @AttrRes
        public static final int titleTextStyle = 2130968844;

        @AttrRes
        public static final int toolbarNavigationButtonStyle = 2130968845;

        @AttrRes
        public static final int toolbarStyle = 2130968846;

        @AttrRes
        public static final int track = 2130968847;

        @AttrRes
        public static final int trackTint = 2130968848;

        @AttrRes
        public static final int trackTintMode = 2130968849;

        @AttrRes
        public static final int voiceIcon = 2130968850;

        @AttrRes
        public static final int windowActionBar = 2130968851;

        @AttrRes
        public static final int windowActionBarOverlay = 2130968852;

        @AttrRes
        public static final int windowActionModeOverlay = 2130968853;

        @AttrRes
        public static final int windowFixedHeightMajor = 2130968854;

        @AttrRes
        public static final int windowFixedHeightMinor = 2130968855;

        @AttrRes
        public static final int windowFixedWidthMajor = 2130968856;

        @AttrRes
        public static final int windowFixedWidthMinor = 2130968857;

        @AttrRes
        public static final int windowMinWidthMajor = 2130968858;

        @AttrRes
        public static final int windowMinWidthMinor = 2130968859;

        /**
         * 2130968860 is 0x7f04011c, the highest value in this class. It ends the ascending run
         * that starts at actionBarDivider.
         */
        @AttrRes
        public static final int windowNoTitle = 2130968860;
    }

    /**
     * The values in this class have type byte 0x05 and are written in hex. Hex and decimal
     * literals give the same int.
     */
    public static final class bool {

        /**
         * The value is an id, not a boolean. Java has no int-to-boolean conversion, so using it
         * directly as a condition will not compile; the boolean comes only from resolving the id
         * through the resources.
         */
        @BoolRes
        public static final int abc_action_bar_embed_tabs = 0x7f050001;

        @BoolRes
        public static final int abc_allow_stacked_button_bar = 0x7f050002;


        /**
         * The blank line above has no effect on numbering: this entry is 0x7f050003, right after
         * 0x7f050002.
         */
        @BoolRes
        public static final int abc_config_actionMenuItemAllCaps = 0x7f050003;

        @BoolRes
        public static final int abc_config_closeDialogWhenTouchOutside = 0x7f050004;

        /**
         * 0x7f050005 is the last of the five bool entries, which run from 0x7f050001 to 0x7f050005
         * in declaration order.
         */
        @BoolRes
        public static final int abc_config_showMenuShortcutsWhenKeyboardPresent = 0x7f050005;
    }
}
