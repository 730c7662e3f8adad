/*
 * Chooses between byte arrays and int arrays by arrayType: 0 selects byte[] and any other value
 * int[]. Each method switches on it to report length, pool name or bytes per element, or to
 * allocate an array.
 */
package pool;

public final class ArrayAdapter2 {
    public final int arrayType;
    public ArrayAdapter2(int arrayType) {
        this.arrayType = arrayType;
    }

    /**
     * Throws ClassCastException when the array's type does not match arrayType.
     */
    public final int getLength(Object array) {
        return switch (arrayType) {
            case 0 -> ((byte[]) array).length;
            default -> ((int[]) array).length;
        };
    }

    public final String getName() {
        return switch (arrayType) {
            case 0 -> "ByteArrayPool";
            default -> "IntegerArrayPool";
        };
    }

    public final int getElementSize() {
        return switch (arrayType) {
            case 0 -> 1;
            default -> 4;
        };
    }

    public final Object newArray(int length) {
        return switch (arrayType) {
            case 0 -> new byte[length];
            default -> new int[length];
        };
    }
}
