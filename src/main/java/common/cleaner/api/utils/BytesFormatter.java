/*
 * Formats a byte count as a size string and a unit string. The result can be read as separate
 * parts or joined by format.
 */
package common.cleaner.api.utils;

/**
 * Splits a byte count into a number and a 1024-based unit: 1536 bytes at one decimal give "1.5"
 * and "KB". Plain bytes keep no decimals.
 */
public class BytesFormatter {

    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private final long bytes;

    public BytesFormatter(long bytes) {
        this.bytes = bytes;
    }

    public ByteSize byteSize() {
        return byteSize(1);
    }

    public ByteSize byteSize(int decimals) {
        double value = bytes;
        int unit = 0;
        // The loop stops at TB, so 2^50 bytes gives "1024.0" TB. Negative counts stay in B.
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // The default locale sets the decimal separator, which can be a comma. 1048576 bytes gives
        // "1.0" MB.
        String size = unit == 0 ? String.valueOf(bytes) : String.format("%." + decimals + "f", value);
        return new ByteSize(size, UNITS[unit]);
    }

    public static class ByteSize {

        private final String size;
        private final String valueType;

        ByteSize(String size, String valueType) {
            this.size = size;
            this.valueType = valueType;
        }

        public String getSize() {
            return size;
        }

        public String getValueType() {
            return valueType;
        }

        public String format() {
            return size + " " + valueType;
        }
    }
}
