/*
 * Plain mutable holder of public index, character and row/column fields. It has no methods, so
 * callers give the fields their meaning.
 */
package app.fetch;

public final class RangeState {
    public int lowIndex;
    public int highIndex;
    public char startChar;
    public char endChar;
    public int minValue;
    public int maxValue;
    public int midValue;
    public int index;
    public int position;
    public char first;
    public char second;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
}
