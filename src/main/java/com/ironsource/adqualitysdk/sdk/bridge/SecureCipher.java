/*
 * Derives a symmetric key from a salt and three concatenated strings, then encrypts and decrypts
 * text that carries a fixed prefix marker, with Base642 on the outside. The constructor first
 * tries a password-based key factory with 1024 iterations and a 256-bit key. If that throws a
 * security exception, it logs through ErrorReporter and falls back to a message digest over the
 * low byte of each character. Algorithm names, the charset, the prefix and error messages come
 * from decodeKeyed and decodeShuffled, which write their result into a one-element out array.
 * initCiphers must run after secretKey is set and runs again after most failed calls; both public
 * methods are synchronized because they share the two Cipher instances.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class SecureCipher {

    /**
     * Initialization vector shared by every instance; initCiphers passes it to both the encrypt
     * and the decrypt cipher on each call.
     */
    private static final byte[] iv = new byte[]{};
    /**
     * stateC and stateD are stepped modulo 128 by the static initializer, initCiphers, encrypt and
     * decrypt, and their parity picks branches there.
     */
    private static int stateD;
    /**
     * rotorA and rotorB are stepped modulo 128 inside both decoders, and their parity picks
     * branches there.
     */
    private static int rotorB = 1;
    /**
     * xorKeyA, xorKeyC and xorKeyLong are set by initStatics; decodeKeyed XORs each with the same
     * 64-bit constant and folds all three into every decoded char.
     */
    private static int xorKeyA;
    private static char xorKeyC;
    private static long xorKeyLong;
    /**
     * Shared source table for decodeShuffled; when it is non-null, each char is first passed
     * through a reflected mapping method before slicing.
     */
    private static char[] intArray;
    private static int rotorA;
    private static int stateC = 1;

    static {
        // Must run before any decode call, because both decoders read the xor keys and the table
        // that initStatics sets.
        SecureCipher.initStatics();
        ViewConfiguration.getLongPressTimeout();
        TextUtils.indexOf("", "");
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        ViewConfiguration.getDoubleTapTimeout();
        TypedValue.complexToFloat(0);
        TextUtils.indexOf("", "", 0);
        TextUtils.lastIndexOf("", '0');
        TextUtils.indexOf("", '0', 0);
        int counter = stateC + 101;
        stateD = counter % 128;
        int parity = counter % 2;
    }

    /**
     * Both ciphers are built by initCiphers from secretKey and rebuilt after most failures, so the
     * next call starts from a freshly initialized cipher.
     */
    private Cipher encryptCipher;
    private Cipher decryptCipher;
    private SecretKey secretKey;

    /**
     * The password is first + second + third in that order; for example "ab", "c" and "d" give
     * "abcd", the same password as "a", "bc" and "d".
     */
    public SecureCipher(byte[] salt, String first, String second, String third) {
        byte[] keyBytes;
        try {
            long threadTime = SystemClock.currentThreadTimeMillis();
            // The three-way comparison with -1 yields -1, 0 or 1, so any non-negative thread time
            // gives seed 65217.
            char factorySeed = (char) (65218 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
            // Color.red(0) is 0, so the shift is -1042472469.
            int factoryShift = Color.red(0) - 1042472469;
            Object[] factoryOut = new Object[1];
            decodeKeyed(factorySeed, "", "", factoryShift, "", factoryOut);
            SecretKeyFactory instance = SecretKeyFactory.getInstance(((String) factoryOut[0]).intern());
            // 1024 iterations and a 256-bit key length, so getEncoded below yields 32 key bytes
            // when the factory succeeds.
            PBEKeySpec pBEKeySpec = new PBEKeySpec(
                    (first + second + third).toCharArray(),
                    salt,
                    1024,
                    256);
            keyBytes = instance.generateSecret(pBEKeySpec).getEncoded();
        } catch (GeneralSecurityException e) {
            // Decodes the log tag for the failure report; the key is still produced by the digest
            // fallback below.
            int[] tagParams = {};
            Object[] tagOut = new Object[1];
            decodeShuffled("", false, tagParams, tagOut);
            String tag = ((String) tagOut[0]).intern();
            long uptime = SystemClock.uptimeMillis();
            char messageSeed = (char) (1 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1));
            // resolveSizeAndState(0, 0, 0) returns 0, so the shift is -1917077179.
            int messageShift = View.resolveSizeAndState(0, 0, 0) - 1917077179;
            Object[] messageOut = new Object[1];
            decodeKeyed(messageSeed, "", "", messageShift, "", messageOut);
            // The failure is only logged, and construction continues with the digest fallback.
            ErrorReporter.logEvent(tag, ((String) messageOut[0]).intern());
            try {
                // resolveOpacity(0, 0) returns 0 because both arguments are equal, so the seed is
                // 32565; TextUtils.indexOf("", "") is 0, so the shift is -1753900739.
                char digestSeed = (char) (Drawable.resolveOpacity(0, 0) + 32565);
                int digestShift = TextUtils.indexOf("", "") - 1753900739;
                Object[] digestOut = new Object[1];
                decodeKeyed(digestSeed, "", "", digestShift, "", digestOut);
                MessageDigest digest = MessageDigest.getInstance(((String) digestOut[0]).intern());
                char[] charArray = (first + second + third).toCharArray();
                for (int i = 0; i < charArray.length; i++) {
                    digest.update((byte) charArray[i]);
                }
                // The key length here is the digest's output length, not the 256 bits requested
                // from the factory path.
                keyBytes = digest.digest();
            } catch (NoSuchAlgorithmException e2) {
                int[] errorParams = {};
                Object[] errorOut = new Object[1];
                decodeShuffled("", false, errorParams, errorOut);
                String errorMessage = ((String) errorOut[0]).intern();
                // No key can be built by either path, so construction fails with an unchecked
                // exception that wraps the digest error.
                throw new RuntimeException(errorMessage, e2);
            }
        }
        float scrollFriction = ViewConfiguration.getScrollFriction();
        // The comparison maps the friction to -1, 0 or 1 before subtracting it from 28449.
        char keySeed = (char) (28449 - (scrollFriction > 0.0f ? 1 : scrollFriction == 0.0f ? 0 : -1));
        // TextUtils.indexOf with an empty needle returns the start index 0, so the shift is
        // -119079703.
        int keyShift = -119079703 - TextUtils.indexOf("", "", 0, 0);
        Object[] algorithmOut = new Object[1];
        decodeKeyed(keySeed, "", "", keyShift, "", algorithmOut);
        String algorithm = ((String) algorithmOut[0]).intern();
        // The same key bytes serve both directions; the algorithm name decoded here labels the key
        // for Cipher.init.
        secretKey = new SecretKeySpec(keyBytes, algorithm);
        // Must follow the secretKey assignment, since initCiphers hands this key to both ciphers.
        initCiphers();
    }

    // Decodes an obfuscated string into out[0] using a keyed character stream.
    private static void decodeKeyed(char seed, String keyText, String dataText, int shift, String seedText, Object[] out) {
        try {
            // A null seedText or keyText leaves a null array, which fails at the .length calls
            // below; the outer catch rethrows that NullPointerException unchanged.
            char[] seedChars = seedText != null ? seedText.toCharArray() : null;
            char[] dataChars;
            if (dataText != null) {
                int counter = rotorB + 115;
                rotorA = counter % 128;
                if (counter % 2 == 0) {
                    dataChars = dataText.toCharArray();
                } else {
                    dataChars = dataText.toCharArray();
                    int trap = 28 / 0;
                }
            } else {
                dataChars = null;
            }
            char[] keyChars;
            if (keyText != null) {
                keyChars = keyText.toCharArray();
                int counter = rotorA + 49;
                rotorB = counter % 128;
                int parity = counter % 2;
            } else {
                keyChars = null;
            }
            // The cursor carries index and current between this loop and the reflected methods,
            // which receive it as their argument.
            CharCursor cursor = new CharCursor();
            int seedLength = seedChars.length;
            // Working copies hold the evolving keystream state, so the arrays built from the
            // inputs are only read.
            char[] seedCopy = new char[seedLength];
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            System.arraycopy(seedChars, 0, seedCopy, 0, seedLength);
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            // Needs seedText of at least one char and keyText of at least three, or these writes
            // throw ArrayIndexOutOfBoundsException.
            seedCopy[0] ^= seed;
            keyCopy[2] += (char) shift;
            int dataLength = dataChars.length;
            char[] decoded = new char[dataLength];
            cursor.index = 0;
            // Produces exactly one output char per data char, so the result has the same length as
            // dataText.
            while (cursor.index < dataLength) {
                int counter = rotorB + 87;
                rotorA = counter % 128;
                int parity = counter % 2;
                try {
                    // Each reflected method is resolved once under a fixed int key in
                    // ReflectionCache.methodCache and reused on later iterations and calls.
                    Object firstMethod = ReflectionCache.methodCache.get(-2099713118);
                    if (firstMethod == null) {
                        firstMethod = ((Class) ReflectionCache.loadClass(ViewConfiguration.getScrollBarSize() >> 8,
                                (char) TextUtils.indexOf("", "", 0, 0), View.MeasureSpec.getSize(0) + 41))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-2099713118, firstMethod);
                    }
                    int firstIndex = (Integer) ((Method) firstMethod).invoke(null, new Object[]{cursor});
                    Object secondMethod = ReflectionCache.methodCache.get(-1888362205);
                    if (secondMethod == null) {
                        long threadTime = SystemClock.currentThreadTimeMillis();
                        // Any non-negative thread time gives classIndex 0.
                        int classIndex = 1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                        char classKey = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        long uptime = SystemClock.uptimeMillis();
                        secondMethod = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                42 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1)))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-1888362205, secondMethod);
                    }
                    int secondIndex = (Integer) ((Method) secondMethod).invoke(null, new Object[]{cursor});
                    // Reads seedCopy at index % 4, so seedText must have at least four chars.
                    int mixed = seedCopy[cursor.index % 4] * 32718;
                    char keyChar = keyCopy[firstIndex];
                    Object stepMethod = ReflectionCache.methodCache.get(1613970820);
                    if (stepMethod == null) {
                        stepMethod = ((Class) ReflectionCache.loadClass(android.os.Process.myTid() >> 22,
                                (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                Color.argb(0, 0, 0, 0) + 41)).getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1613970820, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, new Object[]{cursor, mixed, (int) keyChar});
                    int mixedSecond = seedCopy[secondIndex] * 32718;
                    char keyCharSecond = keyCopy[firstIndex];
                    Object combineMethod = ReflectionCache.methodCache.get(2005388625);
                    if (combineMethod == null) {
                        combineMethod = ((Class) ReflectionCache.loadClass(KeyEvent.getMaxKeyCode() >> 16,
                                (char) TextUtils.getTrimmedLength(""),
                                Gravity.getAbsoluteGravity(0, 0) + 41)).getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(2005388625, combineMethod);
                    }
                    char combined = (Character) ((Method) combineMethod).invoke(null,
                            new Object[]{mixedSecond, (int) keyCharSecond});
                    // Writing the combined key char and cursor.current back into the state makes
                    // each later output char depend on every earlier step.
                    keyCopy[secondIndex] = combined;
                    seedCopy[secondIndex] = cursor.current;
                    int position = cursor.index;
                    char dataChar = dataChars[cursor.index];
                    // Output char = state char XOR data char XOR the three static keys, each
                    // unmasked by the same constant; the char cast keeps the low 16 bits.
                    decoded[position] = (char) (int) (seedCopy[secondIndex] ^ dataChar ^ (xorKeyLong ^ 0xed67e16f54af2f8L)
                            ^ (int) (xorKeyA ^ 0xed67e16f54af2f8L) ^ (char) (int) (xorKeyC ^ 0xed67e16f54af2f8L));
                    cursor.index++;
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }
            String result = new String(decoded);
            int counter = rotorA + 35;
            rotorB = counter % 128;
            if (counter % 2 == 0) {
                int trap = 91 / 0;
            }
            // Callers read the result from out[0] and intern it.
            out[0] = result;
        } catch (Throwable thrown) {
            // Rethrows checked exceptions without wrapping them, even though the method declares
            // none.
            throw sneakyThrow(thrown);
        }
    }

    private void initCiphers() {
        try {
            // The transformation name is decoded fresh on each call, so reinitializing after an
            // error rebuilds both ciphers completely.
            int[] encryptParams = {};
            Object[] encryptOut = new Object[1];
            decodeShuffled("", false, encryptParams, encryptOut);
            this.encryptCipher = Cipher.getInstance(((String) encryptOut[0]).intern());
            // The same key and IV initialize both ciphers, so output of encryptCipher decrypts
            // with decryptCipher.
            this.encryptCipher.init(
                    Cipher.ENCRYPT_MODE,
                    this.secretKey,
                    new IvParameterSpec(iv));
            int[] decryptParams = {};
            Object[] decryptOut = new Object[1];
            decodeShuffled("", false, decryptParams, decryptOut);
            this.decryptCipher = Cipher.getInstance(((String) decryptOut[0]).intern());
            this.decryptCipher.init(
                    Cipher.DECRYPT_MODE,
                    this.secretKey,
                    new IvParameterSpec(iv));
        } catch (GeneralSecurityException e) {
            char seed = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
            int shift = -2053923002 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] messageOut = new Object[1];
            decodeKeyed(seed, "", "", shift, "", messageOut);
            String message = ((String) messageOut[0]).intern();
            // Failure here leaves the object unusable, so it ends in an unchecked exception; the
            // constructor propagates it.
            throw new RuntimeException(message, e);
        }
        int counter = stateC + 83;
        stateD = counter % 128;
        if (counter % 2 != 0) {
            int length = ((Object[]) null).length;
        }
    }

    /**
     * Synchronized because encrypt and decrypt share Cipher instances, and a Cipher object is not
     * safe for concurrent use.
     */
    public final synchronized String encrypt(String str) {
        int counter = stateC + 119;
        stateD = counter % 128;
        int parity = counter % 2;
        // Null or empty input never reaches the cipher.
        if (!TextUtils.isEmpty(str)) {
            try {
                Cipher cipher = this.encryptCipher;
                StringBuilder builder = new StringBuilder();
                long actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // The sign of the timeout, -1, 0 or 1, is added to 28814; a positive timeout gives
                // 28815, the prefix seed decrypt uses.
                char prefixSeed = (char) ((actionTimeout < 0L ? -1 : actionTimeout == 0L ? 0 : 1) + 28814);
                int prefixShift = android.os.Process.myTid() >> 22;
                Object[] prefixOut = new Object[1];
                decodeKeyed(prefixSeed, "", "", prefixShift, "", prefixOut);
                // The decoded prefix goes before the plaintext; decrypt checks for it to reject
                // data that decrypts under a different key or is corrupt.
                String payload = builder.append(((String) prefixOut[0]).intern()).append(str).toString();
                // getOffsetBefore("", 0) is 0, so the seed is 9227; resolveSizeAndState(0, 0, 0)
                // is 0, so the shift is -1932090743, the same values decrypt uses for the charset.
                char charsetSeed = (char) (TextUtils.getOffsetBefore("", 0) + 9227);
                int charsetShift = View.resolveSizeAndState(0, 0, 0) - 1932090743;
                Object[] charsetOut = new Object[1];
                decodeKeyed(charsetSeed, "", "", charsetShift, "", charsetOut);
                // doFinal returns the cipher to its initialized state, so the same instance serves
                // the next call.
                return Base642.encode(cipher.doFinal(payload.getBytes(((String) charsetOut[0]).intern())));
            } catch (UnsupportedEncodingException e) {
                // Reinitializes before throwing so a cipher left mid-operation cannot affect the
                // next call.
                initCiphers();
                int[] errorParams = {};
                Object[] errorOut = new Object[1];
                decodeShuffled("", false, errorParams, errorOut);
                String message = ((String) errorOut[0]).intern();
                throw new RuntimeException(message, e);
            } catch (GeneralSecurityException e2) {
                initCiphers();
                int[] errorParams = {};
                Object[] errorOut = new Object[1];
                decodeShuffled("", false, errorParams, errorOut);
                String message = ((String) errorOut[0]).intern();
                throw new RuntimeException(message, e2);
            }
        }
        int emptyCounter = stateD + 91;
        stateC = emptyCounter % 128;
        if (emptyCounter % 2 != 0) {
            return str;
        }
        int length = ((Object[]) null).length;
        return str;
    }

    public final synchronized String decrypt(String str) throws DecryptionException {
        // Unlike encrypt, which returns its input, null or empty input here gives null.
        if (TextUtils.isEmpty(str)) {
            int counter = stateD + 29;
            stateC = counter % 128;
            if (counter % 2 == 0) {
                int length = ((Object[]) null).length;
            }
            return null;
        }
        String plain;
        try {
            // Base642 decoding runs before the cipher; its DecodeException, like padding and
            // block-size errors, becomes a DecryptionException below.
            byte[] decrypted = this.decryptCipher.doFinal(Base642.decode(str));
            char charsetSeed = (char) (9227 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
            // TextUtils.indexOf finds no '0' in "", so it returns -1 and the shift is -1932090743,
            // matching the charset parameters in encrypt.
            int charsetShift = -1932090744 - TextUtils.indexOf("", '0', 0, 0);
            Object[] charsetOut = new Object[1];
            decodeKeyed(charsetSeed, "", "", charsetShift, "", charsetOut);
            String charset = ((String) charsetOut[0]).intern();
            String text = new String(decrypted, charset);
            // MeasureSpec.getSize(0) is 0, so the seed is 28815, the prefix seed encrypt uses when
            // its timeout is positive.
            char prefixSeed = (char) (View.MeasureSpec.getSize(0) + 28815);
            int prefixShift = ViewConfiguration.getScrollBarSize() >> 8;
            Object[] prefixOut = new Object[1];
            decodeKeyed(prefixSeed, "", "", prefixShift, "", prefixOut);
            // The prefix must begin the text; if it is missing or appears only later, the text is
            // rejected and the original input is appended to the message.
            if (text.indexOf(((String) prefixOut[0]).intern()) != 0) {
                StringBuilder sb = new StringBuilder();
                int[] errorParams = {};
                Object[] errorOut = new Object[1];
                decodeShuffled("", true, errorParams, errorOut);
                String message = sb.append(((String) errorOut[0]).intern()).append(str).toString();
                throw new DecryptionException(message);
            }
            char strippedSeed = (char) (View.resolveSize(0, 0) + 28815);
            long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
            // getPackedPositionForGroup(0) packs to 0, so the comparison yields shift 0.
            int strippedShift = packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1;
            Object[] strippedOut = new Object[1];
            decodeKeyed(strippedSeed, "", "", strippedShift, "", strippedOut);
            // Drops as many leading chars as the decoded prefix has; with a 3-char prefix,
            // "xyzhello" becomes "hello".
            plain = text.substring(((String) strippedOut[0]).intern().length(), text.length());
        } catch (DecodeException e) {
            // Cipher errors reinitialize both ciphers; the message joins the cause's message, a
            // decoded suffix and the rejected input.
            initCiphers();
            StringBuilder stringBuilder = new StringBuilder().append(e.getMessage());
            int[] errorParams = {};
            Object[] errorOut = new Object[1];
            decodeShuffled("", true, errorParams, errorOut);
            String message = stringBuilder.append(((String) errorOut[0]).intern()).append(str).toString();
            throw new DecryptionException(message);
        } catch (IllegalBlockSizeException illegalBlockSizeException) {
            initCiphers();
            StringBuilder stringBuilder = new StringBuilder().append(illegalBlockSizeException.getMessage());
            int[] errorParams = {};
            Object[] errorOut = new Object[1];
            decodeShuffled("", true, errorParams, errorOut);
            String message = stringBuilder.append(((String) errorOut[0]).intern()).append(str).toString();
            throw new DecryptionException(message);
        } catch (BadPaddingException badPaddingException) {
            initCiphers();
            StringBuilder stringBuilder = new StringBuilder().append(badPaddingException.getMessage());
            int[] errorParams = {};
            Object[] errorOut = new Object[1];
            decodeShuffled("", true, errorParams, errorOut);
            String message = stringBuilder.append(((String) errorOut[0]).intern()).append(str).toString();
            throw new DecryptionException(message);
        } catch (UnsupportedEncodingException unsupportedEncodingException) {
            int[] errorParams = {};
            Object[] errorOut = new Object[1];
            decodeShuffled("", false, errorParams, errorOut);
            String message = ((String) errorOut[0]).intern();
            throw new RuntimeException(message, unsupportedEncodingException);
        }
        int counter = stateC + 31;
        stateD = counter % 128;
        if (counter % 2 == 0) {
            return plain;
        }
        int length = ((Object[]) null).length;
        return plain;
    }

    // Decodes an obfuscated string into out[0]: slices the shared table, then unmasks, rotates, reverses and shifts it.
    private static void decodeShuffled(String flagsText, boolean reverse, int[] params, Object[] out) {
        try {
            // One ISO-8859-1 byte per output char; byte value 1 selects the flagged method for
            // that position, and null flags skip unmasking.
            byte[] flags = flagsText != null ? flagsText.getBytes("ISO-8859-1") : null;
            IndexHolder holder = new IndexHolder();
            // params holds start, length, subtrahend and rotation in that order, so it needs at
            // least four entries.
            int start = params[0];
            int length = params[1];
            int subtrahend = params[2];
            int rotation = params[3];
            // When a table exists, mapping writes into a new array, so the shared table is only
            // read.
            char[] source = intArray;
            try {
                if (source != null) {
                    int sourceLength = source.length;
                    char[] mapped = new char[sourceLength];
                    for (int i = 0; i < sourceLength; i++) {
                        char original = source[i];
                        Object mapMethod = ReflectionCache.methodCache.get(-881337764);
                        if (mapMethod == null) {
                            mapMethod = ((Class) ReflectionCache.loadClass(ViewConfiguration.getTapTimeout() >> 16,
                                    (char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    TextUtils.getOffsetBefore("", 0) + 41)).getMethod("", int.class);
                            ReflectionCache.methodCache.put(-881337764, mapMethod);
                        }
                        mapped[i] = (Character) ((Method) mapMethod).invoke(null, new Object[]{(int) original});
                    }
                    int counter = rotorA + 39;
                    rotorB = counter % 128;
                    int parity = counter % 2;
                    source = mapped;
                }
                char[] chars = new char[length];
                // Copies length chars from start, so start + length must not exceed the table
                // length.
                System.arraycopy(source, start, chars, 0, length);
                if (flags != null) {
                    char[] unmasked = new char[length];
                    holder.value = 0;
                    // Each char is unmasked against the previous output char, starting from '\0',
                    // so every position depends on the one before it.
                    char previous = '\0';
                    while (holder.value < length) {
                        // Reads flags at every position, so flagsText must be at least length
                        // bytes long.
                        if (flags[holder.value] != 1) {
                            int position = holder.value;
                            char current = chars[holder.value];
                            Object plainMethod = ReflectionCache.methodCache.get(230381263);
                            if (plainMethod == null) {
                                plainMethod = ((Class) ReflectionCache.loadClass(View.resolveSizeAndState(0, 0, 0),
                                        (char) TextUtils.getOffsetAfter("", 0), TextUtils.getTrimmedLength("") + 41))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(230381263, plainMethod);
                            }
                            unmasked[position] = (Character) ((Method) plainMethod).invoke(null,
                                    new Object[]{(int) current, (int) previous});
                        } else {
                            int position = holder.value;
                            char current = chars[holder.value];
                            Object flaggedMethod = ReflectionCache.methodCache.get(1862837516);
                            if (flaggedMethod == null) {
                                flaggedMethod = ((Class) ReflectionCache.loadClass(Drawable.resolveOpacity(0, 0),
                                        (char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                        Drawable.resolveOpacity(0, 0) + 41)).getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(1862837516, flaggedMethod);
                            }
                            unmasked[position] = (Character) ((Method) flaggedMethod).invoke(null,
                                    new Object[]{(int) current, (int) previous});
                        }
                        previous = unmasked[holder.value];
                        Object advanceMethod = ReflectionCache.methodCache.get(-249786610);
                        if (advanceMethod == null) {
                            int classIndex = Color.rgb(0, 0, 0) + 16777216;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            advanceMethod = ((Class) ReflectionCache.loadClass(classIndex,
                                    (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)),
                                    (ViewConfiguration.getLongPressTimeout() >> 16) + 41))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-249786610, advanceMethod);
                        }
                        ((Method) advanceMethod).invoke(null, new Object[]{holder, holder});
                    }
                    chars = unmasked;
                }
                // Left rotation by rotation places: for "abcde" with rotation 2, split is 3; "ab"
                // moves to the end and "cde" to the front, giving "cdeab". Rotation must not
                // exceed length.
                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                // Reverses in place order; "cdeab" becomes "baedc".
                if (reverse) {
                    char[] reversed = new char[length];
                    holder.value = 0;
                    int counter = rotorA + 35;
                    rotorB = counter % 128;
                    int parity = counter % 2;
                    while (holder.value < length) {
                        int step = rotorA + 1;
                        rotorB = step % 128;
                        int stepParity = step % 2;
                        reversed[holder.value] = chars[length - holder.value - 1];
                        holder.value++;
                    }
                    chars = reversed;
                }
                if (subtrahend > 0) {
                    int next = 0;
                    while (true) {
                        holder.value = next;
                        if (holder.value >= length) {
                            break;
                        }
                        int counter = rotorB + 29;
                        rotorA = counter % 128;
                        if (counter % 2 != 0) {
                            chars[holder.value] = (char) (chars[holder.value] % params[2]);
                            next = holder.value % 1;
                            continue;
                        }
                        // Lowers each char by params[2]; for example 'f' (102) with subtrahend 5
                        // gives 'a' (97).
                        chars[holder.value] = (char) (chars[holder.value] - params[2]);
                        next = holder.value + 1;
                    }
                }
                String result = new String(chars);
                int counter = rotorA + 123;
                rotorB = counter % 128;
                int parity = counter % 2;
                // Callers read the decoded string from out[0].
                out[0] = result;
            } catch (Throwable thrown) {
                // Unwraps the InvocationTargetException from reflective calls so the target's own
                // exception is the one rethrown.
                Throwable cause = thrown.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw thrown;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the values both decoders read; it is not private, so a second call resets the keys and
     * the table to these values.
     */
    static void initStatics() {
        xorKeyA = -179637512;
        xorKeyLong = 1069180598616781560L;
        xorKeyC = '\ude1f';
        intArray = new char[]{};
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, propagates
        // unchanged; the RuntimeException return type only lets callers write throw
        // sneakyThrow(t).
        throw (T) thrown;
    }

    /**
     * Checked exception thrown by decrypt for undecodable input, cipher failures or a missing
     * prefix; as a non-static inner class, each instance needs an enclosing SecureCipher.
     */
    public final class DecryptionException
            extends Exception {

        public DecryptionException(String str) {
            super(str);
        }
    }
}
