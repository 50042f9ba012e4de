/*
 * Decrypts a stream made of whole 16-byte blocks and returns the plaintext one byte at a time.
 * fillBuffer reads each block into blockIn, and decryptBlock turns it into blockOut using round
 * keys expanded from the main key and four byte-lane permutations inverted from the seeds. read
 * then drains blockOut through readPos and readEnd. A one-byte lookahead identifies the final
 * block, whose last byte says how many trailing padding bytes to drop. Bulk reads, skip and
 * available all go through read or fillBuffer, so these fields hold the stream's only position
 * state.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.io.BufferedInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * An {@link InputStream} that decrypts the wrapped stream in 16-byte blocks using a
 * table-driven block cipher.
 */
public final class DecryptingInputStream extends FilterInputStream {

    private static final byte[] sbox = CipherTables.sbox;
    private static final int[] tableA = CipherTables.tableA;
    private static final int[] tableB = CipherTables.tableB;
    private static final int[] tableC = CipherTables.tableC;
    private static final int[] tableD = CipherTables.tableD;

    private final int[] roundKeys;
    private final byte[][] inverseKeys;

    private final int[] state = new int[4];
    private final byte[] blockIn = new byte[16];
    private final byte[] blockOut = new byte[16];
    private int blockCounter = 1;

    /**
     * Integer.MAX_VALUE means no lookahead byte has been fetched yet. Otherwise this holds the
     * byte after the current block, or -1 at end of stream.
     */
    private int pendingByte = Integer.MAX_VALUE;
    /**
     * Both start at 16, so the first read sees a used-up block and fills a new one. readEnd drops
     * below 16 only for the final block.
     */
    private int readPos = 16;
    private int readEnd = 16;
    private final int rounds;
    private final int blockPeriod;
    private final int maxBlockPeriod;

    private DecryptingInputStream(InputStream in, int rounds, byte[] mainKey, byte[][] keySeeds, byte seedsOffset) {
        // Buffering matters because fillBuffer pulls one lookahead byte with the single-byte read
        // after every block.
        super(new BufferedInputStream(in, 4096));
        this.rounds = rounds;
        this.roundKeys = CipherTables.expandKey(mainKey, rounds);
        this.inverseKeys = invertKeys(keySeeds);
        // we always use blockPeriod==maxBlockPeriod, i.e. always decrypt
        this.blockPeriod = 100;
        this.maxBlockPeriod = 100;
    }

    public DecryptingInputStream(InputStream in, int rounds, byte[] mainKey, byte[][] keySeeds) {
        this(in, rounds, mainKey, keySeeds, (byte)0);
    }

    @Override
    public final boolean markSupported() {
        return false;
    }

    @Override
    public final int read() throws IOException {
        if (fillBuffer() <= readPos) {
            return -1;
        }
        // Masking with 0xff maps the signed byte to 0..255, so a 0xFF byte is never mistaken for
        // the -1 end marker.
        return ((int)blockOut[readPos++]) & 0xff;
    }

    @Override
    public final int read(byte b[]) throws IOException {
        return this.read(b, 0, b.length);
    }

    @Override
    public final int read(byte b[], int off, int len) throws IOException {
        for (int i = off, end = off + len; i < end; i++) {
            int value = read();
            if (value == -1) {
                // len - (end - i) equals i - off, the count already copied, and -1 is reported
                // only when nothing was copied. A len of 0 returns 0 without reading.
                return i == off ? -1 : len - (end - i);
            }
            b[i] = (byte)value;
        }
        return len;
    }

    @Override
    public final long skip(long n) throws IOException {
        long i = 0;
        // Skips by decrypting and discarding one byte at a time. It stops early at end of stream
        // and returns the number skipped, which is 0 when n <= 0.
        for (; i < n; i++) {
            if (read() == -1) {
                break;
            }
        }
        return i;
    }

    @Override
    public final int available() throws IOException {
        // Counts only the bytes left in the current decrypted block. When that block is used up,
        // this call first reads and decrypts the next one, which may block.
        return fillBuffer() - readPos;
    }

    @Override
    public final void close() throws IOException {
        super.close();
    }

    @Override
    public final synchronized void mark(int limit) {}

    @Override
    public final synchronized void reset() throws IOException {}

    /**
     * Inverts each seed permutation: entry j holding value v gives result[v] = j, so seed
     * {1,2,3,0} becomes {3,0,1,2}. A negative or too-large value throws, and a repeated value
     * leaves some slot at 0.
     */
    private static byte[][] invertKeys(byte[][] keySeeds) {
        byte[][] result = new byte[keySeeds.length][];
        for (int i = 0; i < keySeeds.length; i++) {
            result[i] = new byte[keySeeds[i].length];
            for (int j = 0; j < keySeeds[i].length; j++) {
                result[i][keySeeds[i][j]] = (byte)j;
            }
        }
        return result;
    }

    private int fillBuffer() throws IOException {
        if (pendingByte == Integer.MAX_VALUE) {
            pendingByte = in.read();
        }
        if (readPos == 16) {
            // The lookahead byte becomes the block's first byte, so only 15 more bytes are needed
            // from the stream.
            blockIn[0] = (byte)pendingByte;
            if (pendingByte < 0) {
                // No byte left at a block boundary, including empty input, throws here instead of
                // returning end of stream.
                throw new IllegalStateException("unexpected block size");
            }
            int sz = 1;
            for(;sz < 16;) {
                // The stream may return fewer bytes than asked, so this loops until the block is
                // full or the stream ends.
                int rc = in.read(blockIn, sz, 16 - sz);
                if (rc <= 0) {
                    break;
                }
                sz += rc;
            }
            if (sz < 16) {
                throw new IllegalStateException("unexpected block size");
            }

            // with blockPeriod == maxBlockPeriod every block is decrypted; otherwise only the
            // first blockPeriod blocks of each maxBlockPeriod-long cycle are decrypted.
            if (blockPeriod == maxBlockPeriod) {
                decryptBlock(blockIn, blockOut);
            } else {
                // Example with blockPeriod 3 and maxBlockPeriod 5: counters 1 to 3 decrypt, 4 and
                // 5 copy raw bytes, then the counter returns to 1.
                if (blockCounter <= blockPeriod) {
                    decryptBlock(blockIn, blockOut);
                } else {
                    System.arraycopy(blockIn, 0, blockOut, 0, blockIn.length);
                }
                if (blockCounter < maxBlockPeriod) {
                    blockCounter++;
                } else {
                    blockCounter = 1;
                }
            }

            // Fetching the next byte now is what tells whether this block is the last one.
            pendingByte = in.read();
            readPos = 0;
            // On the last block the final plaintext byte counts the padding: a value of 4 gives
            // readEnd 12, so 12 bytes are returned, and 16 drops the whole block.
            readEnd = pendingByte < 0 ? 16 - ((int)blockOut[15] & 0xff) : 16;
        }
        return readEnd;
    }

    /**
     * roundKeys must hold at least 4*(rounds+1) words, because loop round k uses words 4k..4k+3
     * and the final round uses the next four.
     */
    private void decryptBlock(byte[] src, byte[] dst) {
        int[] st = state;
        int k = 1;
        // Packs four bytes big-endian. The sign-extended bits of src[0] are shifted out by << 24,
        // so only the lower three bytes need masking.
        st[0] = (src[0] << 24 | (src[1] & 0xff) << 16 | (src[2] & 0xff) << 8 | src[3] & 0xff)
                ^ roundKeys[0];
        st[1] = (src[4] << 24 | (src[5] & 0xff) << 16 | (src[6] & 0xff) << 8 | src[7] & 0xff)
                ^ roundKeys[1];
        st[2] = (src[8] << 24 | (src[9] & 0xff) << 16 | (src[10] & 0xff) << 8 | src[11] & 0xff)
                ^ roundKeys[2];
        st[3] = (src[12] << 24 | (src[13] & 0xff) << 16 | (src[14] & 0xff) << 8 | src[15] & 0xff)
                ^ roundKeys[3];
        // note N-1 rounds of below and one last at end
        for (int i = 4; k < rounds; i += 4, k++) {
            // inverseKeys[r][c] picks which state word supplies byte lane r of output column c, so
            // the first four entries of each of the four rows must be values 0..3.
            int col0 = tableA[st[inverseKeys[0][0]] >>> 24]
                    ^ tableB[st[inverseKeys[1][0]] >>> 16 & 0xff]
                    ^ tableC[st[inverseKeys[2][0]] >>> 8 & 0xff]
                    ^ tableD[st[inverseKeys[3][0]] & 0xff] ^ roundKeys[i];
            int col1 = tableA[st[inverseKeys[0][1]] >>> 24]
                    ^ tableB[st[inverseKeys[1][1]] >>> 16 & 0xff]
                    ^ tableC[st[inverseKeys[2][1]] >>> 8 & 0xff]
                    ^ tableD[st[inverseKeys[3][1]] & 0xff] ^ roundKeys[i + 1];
            int col2 = tableA[st[inverseKeys[0][2]] >>> 24]
                    ^ tableB[st[inverseKeys[1][2]] >>> 16 & 0xff]
                    ^ tableC[st[inverseKeys[2][2]] >>> 8 & 0xff]
                    ^ tableD[st[inverseKeys[3][2]] & 0xff] ^ roundKeys[i + 2];
            int col3 = tableA[st[inverseKeys[0][3]] >>> 24]
                    ^ tableB[st[inverseKeys[1][3]] >>> 16 & 0xff]
                    ^ tableC[st[inverseKeys[2][3]] >>> 8 & 0xff]
                    ^ tableD[st[inverseKeys[3][3]] & 0xff] ^ roundKeys[i + 3];
            // All four columns are computed before any state word is overwritten, because each
            // column reads several old words.
            st[0] = col0;
            st[1] = col1;
            st[2] = col2;
            st[3] = col3;
        }
        // The final round takes single S-box bytes instead of the combined tables and XORs each
        // with the matching key byte. The (byte) cast drops the higher bits.
        int k1 = roundKeys[k * 4];
        dst[0] = (byte)(k1 >>> 24 ^ (int)sbox[st[inverseKeys[0][0]] >>> 24]);
        dst[1] = (byte)(k1 >>> 16 ^ (int)sbox[st[inverseKeys[1][0]] >>> 16 & 0xff]);
        dst[2] = (byte)(k1 >>> 8  ^ (int)sbox[st[inverseKeys[2][0]] >>> 8 & 0xff]);
        dst[3] = (byte)(k1 ^ (int)sbox[st[inverseKeys[3][0]] & 0xff]);

        k1 = roundKeys[k * 4 + 1];
        dst[4] = (byte)(k1 >>> 24 ^ (int)sbox[st[inverseKeys[0][1]] >>> 24]);
        dst[5] = (byte)(k1 >>> 16 ^ (int)sbox[st[inverseKeys[1][1]] >>> 16 & 0xff]);
        dst[6] = (byte)(k1 >>> 8  ^ (int)sbox[st[inverseKeys[2][1]] >>> 8 & 0xff]);
        dst[7] = (byte)(k1 ^ (int)sbox[st[inverseKeys[3][1]] & 0xff]);

        k1 = roundKeys[k * 4 + 2];
        dst[8]  = (byte)(k1 >>> 24 ^ (int)sbox[st[inverseKeys[0][2]] >>> 24]);
        dst[9]  = (byte)(k1 >>> 16 ^ (int)sbox[st[inverseKeys[1][2]] >>> 16 & 0xff]);
        dst[10] = (byte)(k1 >>> 8  ^ (int)sbox[st[inverseKeys[2][2]] >>> 8 & 0xff]);
        dst[11] = (byte)(k1 ^ (int)sbox[st[inverseKeys[3][2]] & 0xff]);

        k1 = roundKeys[k * 4 + 3];
        dst[12] = (byte)(k1 >>> 24 ^ (int)sbox[st[inverseKeys[0][3]] >>> 24]);
        dst[13] = (byte)(k1 >>> 16 ^ (int)sbox[st[inverseKeys[1][3]] >>> 16 & 0xff]);
        dst[14] = (byte)(k1 >>> 8  ^ (int)sbox[st[inverseKeys[2][3]] >>> 8 & 0xff]);
        dst[15] = (byte)(k1 ^ (int)sbox[st[inverseKeys[3][3]] & 0xff]);
    }
}
