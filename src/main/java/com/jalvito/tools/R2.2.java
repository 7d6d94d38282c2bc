package com.jalvito.tools;
import android.support.annotation.DrawableRes;

/**
 * Holds drawable resource IDs as compile-time constants. Every field is a static final int with a
 * literal value, so the compiler copies the number into each class that reads it. Changing a value
 * here does not change callers that are already compiled; they keep the old number until they are
 * rebuilt as well.
 */
public final class R2 {

    /**
     * The lowercase nested name matches the resource type, so references read as R2.drawable.name.
     * Because the fields are final constants, they can appear in annotation arguments and switch
     * case labels, which plain static fields cannot. Each value must match the resource table
     * packaged with the app. A hand-edited number points at a different drawable or at none, and
     * Resources.getDrawable throws Resources.NotFoundException for an ID that has no resource.
     */
    public final static class drawable {
        /**
         * Worked example of the ID layout: 2131297141 is 0x7F090375. In the Android resource ID
         * format the top byte (0x7F) is the package, the next byte (0x09) is the type, and the low
         * 16 bits (0x0375) are the entry index. Every constant in this class starts with 0x7F09,
         * so all of them belong to one package and one resource type.
         */
        @DrawableRes
        public static final int emoji_1f46e_1f3fd = 2131297141;
        /**
         * The annotation has no effect at runtime. It lets Android lint flag an int of another
         * resource type, such as a string or layout ID, passed where a drawable ID is expected.
         */
        @DrawableRes
        public static final int emoji_1f46e_1f3fe = 2131297142;
        @DrawableRes
        public static final int emoji_1f46e_1f3ff = 2131297143;
        @DrawableRes
        public static final int emoji_1f46f = 2131297144;
        @DrawableRes
        public static final int emoji_1f470 = 2131297145;
        /**
         * Names with a second hex part follow directly after the name they extend, in the order
         * 1f3fb, 1f3fc, 1f3fd, 1f3fe, 1f3ff, each one above the last. Here emoji_1f470 is
         * 2131297145 and its five longer forms take 2131297146 to 2131297150. Some names, such as
         * emoji_1f46f and emoji_1f479, have no longer forms. A suffixed constant therefore cannot
         * be assumed to exist for every base name.
         */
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
        @DrawableRes
        public static final int emoji_1f4ff = 2131297372;
        /**
         * Names sort as hexadecimal numbers and the values rise with them, one per name, across a
         * change of leading digits as well. emoji_1f4ff is 2131297372 and emoji_1f500 is
         * 2131297373.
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
         * Last entry: 2131297413 is 0x7F090485, which is 272 above the first value in this class.
         * The 273 constants therefore fill entries 0x0375 to 0x0485 with no gap and no repeated
         * value. If one value were given to two names, both names would load the same drawable.
         */
        @DrawableRes
        public static final int emoji_1f528 = 2131297413;
    }
}
