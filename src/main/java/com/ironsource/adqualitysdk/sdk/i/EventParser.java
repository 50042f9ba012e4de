/*
 * Splits a text into a list of typed tokens, each tagged with a line counter that starts at 0 and
 * rises at each newline met between tokens. Every regular expression and keyword it matches
 * against is built once in the static initializer by two string-decoding routines. Those routines
 * read key fields set by initConstants and call helper methods that are looked up by reflection
 * and cached in ReflectionCache. tokenize walks the text one position at a time and dispatches on
 * the current character to quote, operator or pattern-based handling, using findMatch and
 * stripQuotes to cut out each token. Input it cannot match is reported through Logger with the
 * source URL and position, then skipped one character at a time.
 */
package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.bridge.DecodeState3;
import com.ironsource.adqualitysdk.sdk.bridge.IndexCursor;
import com.ironsource.adqualitysdk.sdk.bridge.Logger;
import com.ironsource.adqualitysdk.sdk.bridge.ReflectionCache;
import com.ironsource.adqualitysdk.sdk.bridge.Token;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Every member is static, so all state here is class-wide and is shared by every tokenize call.
 */
public final class EventParser {
    /**
     * A fixed-size list of seven decoded words. Only matches from stringPattern are checked
     * against it, to promote them to KEYWORD.
     */
    private static final List<String> keywordList;
    /**
     * Each pattern is compiled once from a decoded string in the static initializer and is reused
     * by every findMatch call.
     */
    private static final Pattern charPattern;
    private static final Pattern numberPattern;
    private static final Pattern operatorPattern;
    private static final Pattern quotedStringPattern;
    private static final Pattern namePattern;
    private static final Pattern stringPattern;
    private static final Pattern symbolPattern;
    private static final Pattern wordPattern;
    /**
     * These counters are updated only modulo 128 in the decode routines, so they stay within
     * 0..127.
     */
    private static int rotatorA = 0;
    private static int rotatorB = 1;
    /**
     * Key values are assigned by initConstants and read by decodeChunk and mixChars when building
     * each decoded character.
     */
    private static char keyCharA;
    private static char keyCharB;
    private static char keyCharC;
    private static char keyCharD;
    private static char keyCharE;
    private static long keyLong;
    private static int keyIntA;
    /**
     * cursorA and cursorB are updated modulo 128 by tokenize, findMatch and stripQuotes, and the
     * tokens produced do not depend on them.
     */
    private static int cursorA;
    private static int cursorB;

    static {
        cursorB = 1;
        // initConstants must run before the first decode call below, because both decoding
        // routines read the key fields it sets; until it runs those fields hold their zero
        // defaults.
        initConstants();
        Color.rgb(0, 0, 0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        View.resolveSize(0, 0);
        // Each pattern and keyword is produced the same way: a fresh one-element array receives
        // the decoded string, which is interned and, for patterns, compiled a single time so that
        // tokenize never recompiles.
        Object[] decoded = new Object[1];
        mixChars((char) (android.os.Process.myPid() >> 22), "", "", 1439285483 - TextUtils.lastIndexOf("", '0'), "", decoded);
        stringPattern = Pattern.compile(((String) decoded[0]).intern());
        decoded = new Object[1];
        mixChars((char) (Color.blue(0) + 22630), "", "", -1 - TextUtils.indexOf("", '0', 0), "", decoded);
        quotedStringPattern = Pattern.compile(((String) decoded[0]).intern());
        decoded = new Object[1];
        mixChars((char) (View.MeasureSpec.getSize(0) + 13809), "", "", KeyEvent.getDeadChar(0, 0), "", decoded);
        charPattern = Pattern.compile(((String) decoded[0]).intern());
        decoded = new Object[1];
        mixChars((char) (59894 - (ViewConfiguration.getMaximumFlingVelocity() >> 16)), "", "",
                1730816840 - Long.signum(ExpandableListView.getPackedPositionForChild(0, 0)), "", decoded);
        numberPattern = Pattern.compile(((String) decoded[0]).intern());
        decoded = new Object[1];
        mixChars((char) Color.alpha(0), "", "", ExpandableListView.getPackedPositionGroup(0L) + 599364699, "", decoded);
        wordPattern = Pattern.compile(((String) decoded[0]).intern());
        decoded = new Object[1];
        mixChars((char) ((byte) KeyEvent.getModifierMetaStateMask() + 1), "", "",
                Long.compare(SystemClock.currentThreadTimeMillis(), -1L) - 1815871703, "", decoded);
        namePattern = Pattern.compile(((String) decoded[0]).intern());
        decoded = new Object[1];
        decodeChunk("", Color.red(0) + 3, decoded);
        symbolPattern = Pattern.compile(((String) decoded[0]).intern());
        decoded = new Object[1];
        decodeChunk("", 4 - TextUtils.lastIndexOf("", '0'), decoded);
        operatorPattern = Pattern.compile(((String) decoded[0]).intern());
        // Seven strings fill this array, and their order does not matter because keywordList is
        // only searched with contains.
        String[] keywords = new String[7];
        decoded = new Object[1];
        decodeChunk("", Long.signum(ViewConfiguration.getZoomControlsTimeout()) + 1, decoded);
        keywords[0] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decodeChunk("", View.resolveSizeAndState(0, 0, 0) + 4, decoded);
        keywords[1] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decodeChunk("", (ViewConfiguration.getWindowTouchSlop() >> 8) + 4, decoded);
        keywords[2] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        mixChars((char) ((ViewConfiguration.getLongPressTimeout() >> 16) + 43907), "", "",
                ViewConfiguration.getLongPressTimeout() >> 16, "", decoded);
        keywords[3] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decodeChunk("", TextUtils.lastIndexOf("", '0', 0) + 6, decoded);
        keywords[4] = ((String) decoded[0]).intern();
        decoded = new Object[1];
        decodeChunk("", (ViewConfiguration.getScrollBarSize() >> 8) + 3, decoded);
        keywords[5] = ((String) decoded[0]).intern();
        char key = (char) (View.getDefaultSize(0, 0) + 3231);
        float minVolume = AudioTrack.getMinVolume();
        decoded = new Object[1];
        mixChars(key, "", "", (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) - 835826692, "", decoded);
        keywords[6] = ((String) decoded[0]).intern();
        // Arrays.asList wraps the array in a list of fixed size, so keywordList can neither grow
        // nor shrink afterwards.
        keywordList = Arrays.asList(keywords);
        cursorB = (cursorA + 43) % 128;
    }

    /**
     * Returns tokens in source order. The index i advances by exactly what each case consumes, so
     * every character either belongs to one token, is skipped as whitespace or newline, or is
     * skipped after an error is logged; a run of unmatched characters logs one error per
     * character. sourceUrl and originalContent appear only in log messages, and only jsonContent
     * is scanned.
     */
    public static List<Token> tokenize(String sourceUrl, String originalContent, String jsonContent) {
        List<Token> tokens = new ArrayList<>();
        int i = 0;
        int line = 0;
        while (i < jsonContent.length()) {
            // Gives one character of lookahead. Past the end '\0' is used, so the two-character
            // checks below fail on the last character instead of reading out of range.
            char nextToken = i + 1 < jsonContent.length() ? jsonContent.charAt(i + 1) : '\0';
            char current = jsonContent.charAt(i);
            switch (current) {
                // Only '\n' raises the line counter. '\r' reaches the whitespace check in the
                // default branch and is skipped without counting.
                case '\n':
                    line++;
                    i++;
                    continue;
                case '\'': {
                    // The delimiters are removed by stripQuotes, so the advance below adds 2 back
                    // for them. If charPattern matches the three characters 'a', the stripped text
                    // is a, which gives a NUMBER token "97" and i += 3.
                    String matchedString = stripQuotes(findMatch(charPattern, jsonContent.substring(i)));
                    if (matchedString.length() == 1) {
                        // a single-character literal is stored as its numeric code
                        tokens.add(new Token(Token.TokenType.NUMBER, String.valueOf((int) matchedString.charAt(0)), line));
                    } else {
                        tokens.add(new Token(Token.TokenType.STRING, matchedString, line));
                    }
                    i += matchedString.length() + 2;
                    continue;
                }
                case '"': {
                    String matchedString = findMatch(quotedStringPattern, jsonContent.substring(i));
                    // When there is no match, only the opening quote is skipped and scanning
                    // resumes right after it. The error is logged under a tag made from a decoded
                    // prefix plus sourceUrl, with the position i and originalContent in the
                    // message.
                    if (matchedString == null) {
                        Object[] decoded = new Object[1];
                        mixChars((char) (Long.signum(ExpandableListView.getPackedPositionForGroup(0)) + 50047), "", "",
                                View.combineMeasuredStates(0, 0), "", decoded);
                        String tag = ((String) decoded[0]).intern() + sourceUrl;
                        decoded = new Object[1];
                        mixChars((char) (48 - AndroidCharacter.getMirror('0')), "", "",
                                -827689985 - TextUtils.getOffsetAfter("", 0), "", decoded);
                        StringBuilder message = new StringBuilder().append(((String) decoded[0]).intern()).append(i);
                        decoded = new Object[1];
                        decodeChunk("", (ViewConfiguration.getTapTimeout() >> 16) + 4, decoded);
                        Logger.logError(tag, message.append(((String) decoded[0]).intern()).append(originalContent).toString(), null);
                        i++;
                        continue;
                    }
                    matchedString = stripQuotes(matchedString);
                    tokens.add(new Token(Token.TokenType.STRING, matchedString, line));
                    // The advance is the stripped length plus the two quote characters, the same
                    // as in the single-quote case.
                    i += matchedString.length() + 2;
                    continue;
                }
                case '!':
                case '<':
                case '=':
                case '>':
                    // A following '=' forms a two-character operator from the current character
                    // and a decoded suffix, and both characters are consumed. Otherwise control
                    // falls through the next two cases into the single-character branch, so a lone
                    // '<' becomes the operator token "<".
                    if (nextToken == '=') {
                        Object[] decoded = new Object[1];
                        mixChars((char) (View.getDefaultSize(0, 0) + 55965), "", "",
                                (android.os.Process.getThreadPriority(0) + 20 >> 6) - 117797322, "", decoded);
                        tokens.add(new Token(Token.TokenType.OPERATOR, current + ((String) decoded[0]).intern(), line));
                        i += 2;
                        continue;
                    }
                    // fall through
                case '+':
                    // The current == '+' test is needed because '!', '<', '=' and '>' also fall
                    // through to here. Without it, a '<' followed by '+' would be taken as a
                    // doubled plus.
                    if (current == '+' && nextToken == '+') {
                        Object[] decoded = new Object[1];
                        mixChars((char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 59261), "", "",
                                ExpandableListView.getPackedPositionChild(0L) + 1, "", decoded);
                        tokens.add(new Token(Token.TokenType.OPERATOR, ((String) decoded[0]).intern(), line));
                        i += 2;
                        continue;
                    }
                    // fall through
                case '-':
                    // The check is again guarded on current, since every case above falls through
                    // to this one.
                    if (current == '-' && nextToken == '-') {
                        Object[] decoded = new Object[1];
                        decodeChunk("", TextUtils.indexOf("", "") + 2, decoded);
                        tokens.add(new Token(Token.TokenType.OPERATOR, ((String) decoded[0]).intern(), line));
                        i += 2;
                        continue;
                    }
                    // fall through
                case '%':
                case '*':
                case '/':
                case ':':
                case ';':
                case ',':
                case '(':
                case ')':
                case '.':
                case '[':
                case ']':
                case '{':
                case '}':
                    // Each character that reaches here becomes its own one-character OPERATOR
                    // token.
                    tokens.add(new Token(Token.TokenType.OPERATOR, String.valueOf(current), line));
                    i++;
                    continue;
                default: {
                    // Whitespace other than '\n' is skipped here without touching the line
                    // counter.
                    if (Character.isWhitespace(current)) {
                        i++;
                        continue;
                    }
                    // The pattern attempts run in a fixed order and the first non-empty match
                    // wins. tokenType is set just before each attempt, so it ends up naming
                    // whichever attempt matched. TextUtils.isEmpty treats no match (null) and an
                    // empty match alike, so a pattern that matches zero characters never yields a
                    // token.
                    Token.TokenType tokenType = Token.TokenType.NAME;
                    String jsonSnippet = jsonContent.substring(i);
                    String matchedToken = findMatch(namePattern, jsonSnippet);
                    if (TextUtils.isEmpty(matchedToken)) {
                        tokenType = Token.TokenType.IDENTIFIER;
                        // Only a stringPattern match is compared with the reserved words and
                        // keywordList. A match from any other pattern keeps its type even when its
                        // text equals a keyword.
                        matchedToken = findMatch(stringPattern, jsonSnippet);
                        if (!TextUtils.isEmpty(matchedToken)) {
                            Object[] decoded = new Object[1];
                            decodeChunk("", 4 - TextUtils.getCapsMode("", 0, 0), decoded);
                            // Two specific decoded words are tested before keywordList and become
                            // RESERVED rather than KEYWORD, even if keywordList also contains
                            // them.
                            if (matchedToken.equals(((String) decoded[0]).intern())) {
                                tokenType = Token.TokenType.RESERVED;
                            } else {
                                decoded = new Object[1];
                                decodeChunk("", View.resolveSizeAndState(0, 0, 0) + 5, decoded);
                                if (matchedToken.equals(((String) decoded[0]).intern())) {
                                    tokenType = Token.TokenType.RESERVED;
                                } else if (keywordList.contains(matchedToken)) {
                                    tokenType = Token.TokenType.KEYWORD;
                                }
                            }
                        }
                    }
                    if (TextUtils.isEmpty(matchedToken)) {
                        tokenType = Token.TokenType.LITERAL;
                        matchedToken = findMatch(numberPattern, jsonSnippet);
                    }
                    if (TextUtils.isEmpty(matchedToken)) {
                        tokenType = Token.TokenType.NUMBER;
                        matchedToken = findMatch(wordPattern, jsonSnippet);
                    }
                    if (TextUtils.isEmpty(matchedToken)) {
                        tokenType = Token.TokenType.OPERATOR;
                        matchedToken = findMatch(operatorPattern, jsonSnippet);
                    }
                    if (TextUtils.isEmpty(matchedToken)) {
                        tokenType = Token.TokenType.OPERATOR;
                        matchedToken = findMatch(symbolPattern, jsonSnippet);
                    }
                    // i moves forward by the matched length, so the next pass starts right after
                    // the token whenever the match began at i.
                    if (!TextUtils.isEmpty(matchedToken)) {
                        tokens.add(new Token(tokenType, matchedToken, line));
                        i += matchedToken.length();
                        continue;
                    }
                    // Nothing matched, so the offending character, its position i and
                    // originalContent are logged, then that single character is skipped so the
                    // loop always makes progress.
                    Object[] decoded = new Object[1];
                    mixChars((char) (50046 - android.os.Process.getGidForName("")), "", "",
                            1 - Long.signum(ViewConfiguration.getGlobalActionKeyTimeout()), "", decoded);
                    String tag = ((String) decoded[0]).intern() + sourceUrl;
                    StringBuilder message = new StringBuilder();
                    decoded = new Object[1];
                    decodeChunk("", 18 - TextUtils.getOffsetAfter("", 0), decoded);
                    message.append(((String) decoded[0]).intern()).append(current);
                    decoded = new Object[1];
                    decodeChunk("", 13 - ExpandableListView.getPackedPositionType(0L), decoded);
                    message.append(((String) decoded[0]).intern()).append(i);
                    decoded = new Object[1];
                    decodeChunk("", View.resolveSizeAndState(0, 0, 0) + 4, decoded);
                    message.append(((String) decoded[0]).intern()).append(originalContent);
                    Logger.logError(tag, message.toString(), null);
                    i++;
                    continue;
                }
            }
        }
        cursorB = (cursorA + 91) % 128;
        // An empty jsonContent skips the loop and yields an empty list, while a null one throws at
        // jsonContent.length().
        return tokens;
    }

    /**
     * find() is not anchored at the start of text, so whether a match begins at index 0 depends on
     * the pattern itself. The method returns the matched text, the same as matcher.group(), or
     * null when there is no match. Each call creates a new Matcher, so the shared static Pattern
     * objects carry no match state between calls.
     */
    private static String findMatch(Pattern pattern, String text) {
        cursorA = (cursorB + 119) % 128;
        Matcher matcher = pattern.matcher(text);
        if (!matcher.find()) {
            return null;
        }
        cursorB = (cursorA + 7) % 128;
        return text.substring(matcher.start(), matcher.end());
    }

    /**
     * Drops exactly the first and last characters without checking what they are. str must be
     * non-null and at least 2 characters long, or substring throws; for example "'ab'" gives "ab"
     * and "''" gives "".
     */
    private static String stripQuotes(String str) {
        cursorA = (cursorB + 109) % 128;
        String substring = str.substring(1, str.length() - 1);
        cursorA = (cursorB + 103) % 128;
        return substring;
    }

    /**
     * Assigns every key field that decodeChunk and mixChars read. Calling it again reassigns the
     * same constants, so decoding results stay the same.
     */
    static void initConstants() {
        keyIntA = -179637512;
        keyLong = 1069180598616781560L;
        keyCharE = (char) 17368;
        keyCharC = (char) 5200;
        keyCharB = (char) 26996;
        keyCharA = (char) 23194;
        keyCharD = (char) 35704;
    }

    // Decodes an encrypted string constant in two-character blocks; the result is stored in objArr[0].
    private static void decodeChunk(String str, int i, Object[] objArr) {
        try {
            // The length is read without a null check, so str must be non-null. It must also hold
            // an even number of characters, because each step reads both position and position +
            // 1.
            char[] input = str != null ? str.toCharArray() : null;
            IndexCursor indexCursor = new IndexCursor();
            char[] output = new char[input.length];
            // This method only reads position. The loop relies on the reflective call that
            // receives indexCursor at the end of each block to move position on.
            indexCursor.position = 0;
            char[] block = new char[2];
            while (indexCursor.position < input.length) {
                block[0] = input[indexCursor.position];
                block[1] = input[indexCursor.position + 1];
                // sum starts at 58224 and drops by 40503 after each of the 16 rounds, giving
                // 58224, 17721, -22782 and so on, in plain int arithmetic that goes negative.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    char c = block[1];
                    // Operator precedence makes this (block[0] + sum) ^ ((block[0] << 4) + k),
                    // where k is the low 16 bits of keyCharC XOR the long constant, kept by the
                    // (int) and then (char) casts.
                    int mixed = block[0] + sum ^ (block[0] << 4) + (char) (int) (keyCharC ^ 0x27a9b000c0cd3254L);
                    int shifted = block[0] >>> 5;
                    char key = keyCharA;
                    char result;
                    try {
                        Object[] args = {(int) c, mixed, shifted, (int) key};
                        // The helper Method is looked up once per int key. On a cache miss it is
                        // resolved through ReflectionCache.loadClass and getMethod and then
                        // stored, so later rounds and later calls reuse it.
                        Object method = ReflectionCache.methodCache.get(-810904765);
                        if (method == null) {
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1,
                                    (char) ExpandableListView.getPackedPositionGroup(0L),
                                    41 - (ViewConfiguration.getScrollBarSize() >> 8)))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-810904765, method);
                        }
                        result = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // block[1] is replaced first and its new value feeds the block[0] update
                    // below, so the two halves must stay in this order.
                    block[1] = result;
                    char c2 = block[0];
                    int mixed2 = block[1] + sum ^ (block[1] << 4) + (char) (int) (keyCharD ^ 0x27a9b000c0cd3254L);
                    int shifted2 = block[1] >>> 5;
                    char key2 = keyCharB;
                    char result2;
                    try {
                        Object[] args = {(int) c2, mixed2, shifted2, (int) key2};
                        // This uses the same cache key as the first half, so once either lookup
                        // has filled the cache both halves call the same Method.
                        Object method = ReflectionCache.methodCache.get(-810904765);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(TextUtils.lastIndexOf("", '0', 0, 0) + 1,
                                    (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                    40 - TextUtils.indexOf("", '0')))
                                    .getMethod("", int.class, int.class, int.class, int.class);
                            ReflectionCache.methodCache.put(-810904765, method);
                        }
                        result2 = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    block[0] = result2;
                    sum -= 40503;
                }
                // The finished pair is written at the offsets it was read from, so output keeps
                // the input's length.
                output[indexCursor.position] = block[0];
                output[indexCursor.position + 1] = block[1];
                try {
                    Object[] args = {indexCursor, indexCursor};
                    Object method = ReflectionCache.methodCache.get(290860264);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(ViewConfiguration.getMaximumFlingVelocity() >> 16,
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                40 - TextUtils.indexOf("", '0', 0))).getMethod("", Object.class, Object.class);
                        ReflectionCache.methodCache.put(290860264, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Only the first i decoded characters become the result, and i must not exceed the
            // input length or the String constructor throws.
            String obj = new String(output, 0, i);
            rotatorA = (rotatorB + 47) % 128;
            objArr[0] = obj;
        } catch (Throwable thrown) {
            // Every failure, checked ones included, leaves through rethrow without being wrapped.
            throw rethrow(thrown);
        }
    }

    // Decodes an encrypted string constant using a key, a substitution table and the data; the result is stored in objArr[0].
    private static void mixChars(char c, String str, String str2, int i, String str3, Object[] objArr) {
        try {
            // All three strings must be non-null because their arrays are used without checks. The
            // key needs at least 4 characters, since it is indexed by position % 4, and the table
            // at least 3, since index 2 is adjusted.
            char[] keyChars = str3 != null ? str3.toCharArray() : null;
            char[] dataChars = str2 != null ? str2.toCharArray() : null;
            char[] tableChars = str != null ? str.toCharArray() : null;
            DecodeState3 decodeState3 = new DecodeState3();
            int keyLength = keyChars.length;
            // Key and table are changed as decoding proceeds, so each call works on copies that
            // are seeded by c and i below.
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // c is folded into the first key character and i is added to the third table
            // character, so both arguments change the starting state of the decode.
            keyCopy[0] ^= c;
            tableCopy[2] += (char) i;
            int dataLength = dataChars.length;
            char[] output = new char[dataLength];
            decodeState3.position = 0;
            rotatorB = (rotatorA + 123) % 128;
            // The loop produces one output character per data character. Unlike in decodeChunk,
            // position is advanced directly at the end of each pass.
            while (decodeState3.position < dataLength) {
                int tableIndex;
                int keyIndex;
                try {
                    Object[] args = {decodeState3};
                    Object method = ReflectionCache.methodCache.get(-2099713118);
                    if (method == null) {
                        int classId = TextUtils.indexOf("", '0', 0, 0) + 1;
                        char classKey = (char) View.MeasureSpec.getMode(0);
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.loadClass(classId, classKey,
                                41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-2099713118, method);
                    }
                    // Two helpers read decodeState3 and return the table index and the key index
                    // for this position. Both indexes must fall inside the copies, or the array
                    // accesses below throw.
                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                    Object[] args2 = {decodeState3};
                    Object method2 = ReflectionCache.methodCache.get(-1888362205);
                    if (method2 == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        float minVolume = AudioTrack.getMinVolume();
                        method2 = ((Class) ReflectionCache.loadClass(
                                1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                                (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                41 - TextUtils.getOffsetAfter("", 0))).getMethod("", Object.class);
                        ReflectionCache.methodCache.put(-1888362205, method2);
                    }
                    keyIndex = (Integer) ((Method) method2).invoke(null, args2);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // keyCopy[position % 4] cycles through the first four key characters; at position
                // 5, for example, it uses index 1.
                int product = keyCopy[decodeState3.position % 4] * 32718;
                char tableChar = tableCopy[tableIndex];
                try {
                    // decodeState3 is passed together with the product and the table character.
                    // The state's value field is read after these calls to replace a key
                    // character.
                    Object[] args = {decodeState3, product, (int) tableChar};
                    Object method = ReflectionCache.methodCache.get(1613970820);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(KeyEvent.normalizeMetaState(0), (char) Color.blue(0),
                                41 - TextUtils.indexOf("", "", 0)))
                                .getMethod("", Object.class, int.class, int.class);
                        ReflectionCache.methodCache.put(1613970820, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                int product2 = keyCopy[keyIndex] * 32718;
                char tableChar2 = tableCopy[tableIndex];
                char mixed;
                try {
                    Object[] args = {product2, (int) tableChar2};
                    Object method = ReflectionCache.methodCache.get(2005388625);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass(-1 - TextUtils.indexOf("", '0'),
                                (char) (ViewConfiguration.getEdgeSlop() >> 16), MotionEvent.axisFromString("") + 42))
                                .getMethod("", int.class, int.class);
                        ReflectionCache.methodCache.put(2005388625, method);
                    }
                    mixed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // Table and key are updated at keyIndex before the output character is computed,
                // so the XOR below uses the new key character.
                tableCopy[keyIndex] = mixed;
                keyCopy[keyIndex] = decodeState3.value;
                int position = decodeState3.position;
                char dataChar = dataChars[decodeState3.position];
                // The new key character and the data character are XORed with three fixed masks
                // derived from keyLong, keyIntA and keyCharE, and the (char) cast keeps the low 16
                // bits.
                output[position] = (char) (int) (keyCopy[keyIndex] ^ dataChar ^ (keyLong ^ 0xed67e16f54af2f8L)
                        ^ (int) (keyIntA ^ 0xed67e16f54af2f8L) ^ (char) (int) (keyCharE ^ 0xed67e16f54af2f8L));
                decodeState3.position++;
            }
            // The result always has exactly as many characters as the data string.
            objArr[0] = new String(output);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable without wrapping it, checked or not.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The RuntimeException return type lets callers write throw rethrow(t), which tells the
        // compiler that the path ends there; the method never returns normally. Because T is
        // inferred and erased, the cast is unchecked, so checked exceptions pass through without
        // being declared.
        throw (T) thrown;
    }
}
