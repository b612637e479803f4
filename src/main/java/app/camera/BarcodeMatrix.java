package app.camera;

/**
 * The module rows of a PDF417 symbol being drawn. Rows are filled one at a time: rowIndex is
 * advanced before each row and getCurrentRow returns the row being drawn. Each codeword takes 17
 * modules; a row has room for the data columns plus start, stop and the two row indicators.
 */
public final class BarcodeMatrix {
    private final Row[] rows;
    /** Row being drawn; -1 before the first row. */
    public int rowIndex = -1;
    private final int height;
    private final int width;

    public BarcodeMatrix(int height, int columns) {
        this.rows = new Row[height];
        for (int i = 0; i < height; i++) {
            this.rows[i] = new Row((columns + 4) * 17 + 1);
        }
        this.width = columns * 17;
        this.height = height;
    }

    public final Row getCurrentRow() {
        return this.rows[this.rowIndex];
    }

    /**
     * The symbol as module values (1 dark, 0 light), each module widened xScale times and each row
     * repeated yScale times; the last row comes first.
     */
    public final byte[][] getScaledMatrix(int xScale, int yScale) {
        int yMax = this.height * yScale;
        byte[][] matrixOut = new byte[yMax][this.width * xScale];
        for (int i = 0; i < yMax; i++) {
            matrixOut[yMax - i - 1] = this.rows[i / yScale].getScaledRow(xScale);
        }
        return matrixOut;
    }

    /** One row of modules, written left to right as bars. */
    public static final class Row {
        private final byte[] modules;
        private int position;

        public Row(int width) {
            this.modules = new byte[width];
        }

        /** Appends a bar of width modules, dark or light. */
        public final void addBar(boolean black, int width) {
            for (int i = 0; i < width; i++) {
                this.modules[this.position++] = (byte) (black ? 1 : 0);
            }
        }

        public final byte[] getScaledRow(int scale) {
            byte[] output = new byte[this.modules.length * scale];
            for (int i = 0; i < output.length; i++) {
                output[i] = this.modules[i / scale];
            }
            return output;
        }
    }
}
