package com.ironsource.adqualitysdk.sdk.bridge;

public final class DecodeState {
    public int index;
    public int pos;
    public int position;
    public char current;
    public int previous;
    public int first;
    public int second;
    public int firstChar;
    public int secondChar;
    public int c1;
    public int c2;
    public int col;
    public int row;
    public int col1;
    public int col2;
    public int row1;
    public int row2;
    public int colA;
    public int colB;
    public int rowA;
    public int rowB;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
    public int colOffset;
    public int rowOffset;
    public int count;
    public int counter;
    public int dist;
    public int split;
    public int shift;
    public int key;
    public int seed;
}
