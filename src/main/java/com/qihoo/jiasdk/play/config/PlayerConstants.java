/*
 * Holds a stream configuration record and the integer level and mode codes it uses as defaults.
 */
package com.qihoo.jiasdk.play.config;

public final class PlayerConstants {
    public final static class StreamConfig {
        public String primaryName = null;
        public String secondaryName = null;
        /**
         * Every field initializer here is overwritten, because the only constructor assigns all
         * nine fields.
         */
        public int sizeLevel = SpeedLevel.levelThree;
        public boolean enabled = false;
        public int timeoutMs = 400;
        public int retryCount = 10;
        public int modeType = AspectMode.modeThree;
        public int bufferSeconds = 10;

        /**
         * Takes one of the QualityLevel codes; the initializer uses qualityZero.
         */
        public int qualityLevel = QualityLevel.qualityZero;

        public StreamConfig(String pri, String sec, int level, boolean enabled, int timeoutMs, int retryCount, int modeType, int buffer, int qualityLevel) {
            // names are kept in lower case
            this.primaryName = pri.toLowerCase();
            this.secondaryName = sec.toLowerCase();
            this.sizeLevel = level;
            this.enabled = enabled;

            this.timeoutMs = timeoutMs;
            this.retryCount = retryCount;

            this.modeType = modeType;
            this.bufferSeconds = buffer;

            this.qualityLevel = qualityLevel;
        }
    }

    public final static class QualityLevel {
        public static int qualityZero = 0;
        public static int qualityOne = 1;
        public static int qualityTwo = 2;
    }

    public final static class SpeedLevel {
        /**
         * Codes for sizeLevel; the initializer uses levelThree.
         */
        public static int levelOne = 1;
        public static int levelTwo = 2;
        public static int levelThree = 3;
    }

    public final static class AspectMode {
        /**
         * Codes for modeType; the initializer uses modeThree.
         */
        public static int modeZero = 0;
        public static int modeOne = 1;
        public static int modeTwo = 2;
        public static int modeThree = 3;
    }
}
