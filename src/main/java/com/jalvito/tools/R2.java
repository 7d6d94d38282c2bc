package com.jalvito.tools;
import android.support.annotation.DrawableRes;

/**
 * Every field here is a static final int set to a literal, so Java treats it as a compile-time
 * constant. That lets callers use these names in annotation arguments and in switch case labels,
 * which a non-final field would not allow. It also means the value is copied into each caller's
 * class file when that caller is compiled. If a value changes here, a caller that is not
 * recompiled keeps using the old number.
 */
public final class R2 {
    /**
     * The lowercase nested name lets callers write R2.drawable.name, the same shape as a standard
     * Android R reference. The constants stay grouped by resource type.
     */
    public static final class drawable {

        @DrawableRes
        public static final int emoji_1f3cf = 0x7f09026e;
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
        /**
         * Names are sorted as strings, not as numbers. The order only matches hex order here
         * because every base name has the same length. Values rise by exactly one per entry:
         * emoji_1f3df is 0x7f09027e and emoji_1f3e0 is 0x7f09027f.
         */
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
         * The names skip from 1f3f0 to 1f3f3, but the values do not skip: 0x7f09028f is followed
         * directly by 0x7f090290. A value therefore cannot be worked out from a name's hex digits.
         * Only its position in the sorted list fixes it.
         */
        @DrawableRes
        public static final int emoji_1f3f3 = 0x7f090290;
        @DrawableRes
        public static final int emoji_1f3f4 = 0x7f090291;
        @DrawableRes
        public static final int emoji_1f3f5 = 0x7f090292;
        @DrawableRes
        public static final int emoji_1f3f7 = 0x7f090293;
        @DrawableRes
        public static final int emoji_1f3f8 = 0x7f090294;
        @DrawableRes
        public static final int emoji_1f3f9 = 0x7f090295;
        @DrawableRes
        public static final int emoji_1f3fa = 0x7f090296;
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
         * Hex digits compare after decimal digits, so emoji_1f3ff (0x7f09029b) sorts before
         * emoji_1f400 (0x7f09029c). The order only agrees with numeric order because each base
         * name has exactly five hex digits.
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
        @DrawableRes
        public static final int emoji_1f442 = 0x7f0902de;
        /**
         * A name with an extra _xxxxx part sorts directly after its shorter prefix and before the
         * next prefix. Here emoji_1f442 (0x7f0902de) is followed by its five suffixed forms
         * (0x7f0902df to 0x7f0902e3), and then by emoji_1f443 (0x7f0902e4). Adding or removing one
         * suffixed name shifts every later value by one.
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
         * These longer names still follow plain character order, so the position of each
         * underscore group matters. emoji_1f468_1f3ff sorts before emoji_1f468_200d_... because
         * '1' is less than '2'. All of the emoji_1f468_200d_... names come before emoji_1f469,
         * because the name is compared up to the digit where 8 differs from 9.
         */
        @DrawableRes
        public static final int emoji_1f468_200d_1f468_200d_1f466 = 0x7f090355;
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
         * The _2764 names come after every _200d_1f46x name that shares their prefix, again
         * because '2' sorts after '1'. That is why they close the emoji_1f468 group at 0x7f09035f
         * and 0x7f090360, just before emoji_1f469 at 0x7f090361.
         */
        @DrawableRes
        public static final int emoji_1f468_200d_2764_fe0f_200d_1f468 = 0x7f09035f;
        @DrawableRes
        public static final int emoji_1f468_200d_2764_fe0f_200d_1f48b_200d_1f468 = 0x7f090360;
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
         * After the emoji_1f469 group ends at 0x7f09036d, the plain five-digit names resume at
         * 0x7f09036e. This confirms the single running counter across all groups.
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
        @DrawableRes
        public static final int emoji_1f46e_1f3fc = 0x7f090374;

    }
}
