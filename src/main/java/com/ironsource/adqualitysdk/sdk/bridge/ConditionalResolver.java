package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

public final class ConditionalResolver extends ResolverNode {
    private static char[] charTable;
    private Resolver dense;
    private ResolverNode views;
    private ResolverNode pixels;

    public ConditionalResolver(Resolver dense, ResolverNode views, ResolverNode pixels) {
        this.dense = dense;
        this.views = views;
        this.pixels = pixels;
    }

    @Override
    public final Variant resolve(ConfigNode source, Context2 ctx) {
        return !this.dense.resolve(source, ctx).asBoolean() ? (Variant) (this.pixels != null ? this.pixels.resolve(source, ctx) : new Variant(Boolean.FALSE)) : this.views.resolve(source, ctx);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Object[] result = new Object[1];
        decodeString("", true, new int[]{}, result);
        sb.append(((String) result[0]).intern());
        sb.append(this.dense);
        decodeString("", false, new int[]{}, result);
        sb.append(((String) result[0]).intern());
        if (this.views instanceof InterceptorChain) {
            decodeString("", false, new int[]{}, result);
            sb.append(((String) result[0]).intern());
        } else {
            decodeString("", false, new int[]{}, result);
            sb.append(((String) result[0]).intern());
        }

        sb.append(this.views);
        if (this.pixels != null) {
            if (this.pixels instanceof InterceptorChain) {
                decodeString("", false, new int[]{}, result);
                sb.append(((String) result[0]).intern());
            } else {
                decodeString("", false, new int[]{}, result);
                sb.append(((String) result[0]).intern());
            }

            decodeString("", false, new int[]{}, result);
            sb.append(((String) result[0]).intern());

            if (this.pixels instanceof InterceptorChain) {
                decodeString("", false, new int[]{}, result);
                sb.append(((String) result[0]).intern());
            } else {
                decodeString("", false, new int[]{}, result);
                sb.append(((String) result[0]).intern());
            }

            sb.append(this.pixels);
        }

        return sb.toString();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        } else {
            if (object != null && this.getClass() == object.getClass()) {
                ConditionalResolver other = (ConditionalResolver) object;
                if (this.dense != null) {
                    if (!this.dense.equals(other.dense)) {
                        return false;
                    }
                } else if (other.dense != null) {
                    return false;
                }

                if (this.views == null) {
                    if (other.views != null) {
                        return false;
                    }
                } else if (!this.views.equals(other.views)) {
                    return false;
                }

                if (this.pixels != null) {
                    return this.pixels.equals(other.pixels);
                } else {
                    return other.pixels == null;
                }
            } else {
                return false;
            }
        }
    }

    @Override
    public final int hashCode() {
        return 31 * (31 * (this.dense == null ? 0 : this.dense.hashCode()) + (this.views == null ? 0 : this.views.hashCode())) + (this.pixels == null ? 0 : this.pixels.hashCode());
    }

    // Decodes an obfuscated string from the shared character table; the result is stored in result[0].
    private static void decodeString(String encoded, boolean reverse, int[] params, Object[] result) {
        try {
            byte[] bytes = null;
            if (encoded != null) {
                bytes = encoded.getBytes("ISO-8859-1");
            }

            IndexHolder holder = new IndexHolder();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = charTable;

            try {
                if (table != null) {
                    char[] mapped = new char[table.length];

                    for (int i = 0; i < table.length; ++i) {
                        Object method = ReflectionCache.methodCache.get(-881337764);
                        if (method == null) {
                            int classIndex = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionCache.loadClass(classIndex,
                                    (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1),
                                    (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41))
                                    .getMethod("", int.class);
                            ReflectionCache.methodCache.put(-881337764, method);
                        }
                        mapped[i] = (Character) ((Method) method).invoke(null, new Object[]{(int) table[i]});
                    }

                    table = mapped;
                }

                char[] chars = new char[length];
                System.arraycopy(table, offset, chars, 0, length);
                if (bytes != null) {
                    char[] decoded = new char[length];
                    char previous = '\u0000';
                    holder.index = 0;

                    // The last reflective call of each pass advances holder.index.
                    while (holder.index < length) {
                        int position = holder.index;
                        char current = chars[holder.index];
                        if (bytes[holder.index] == 1) {
                            Object method = ReflectionCache.methodCache.get(1862837516);
                            if (method == null) {
                                int classIndex = -1 - android.os.Process.getGidForName("");
                                char classKey = (char) ExpandableListView.getPackedPositionType(0L);
                                float scrollFriction = ViewConfiguration.getScrollFriction();
                                method = ((Class) ReflectionCache.loadClass(classIndex, classKey,
                                        42 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(1862837516, method);
                            }
                            decoded[position] = (Character) ((Method) method).invoke(null, new Object[]{(int) current, (int) previous});
                        } else {
                            Object method = ReflectionCache.methodCache.get(230381263);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(Color.alpha(0), (char) (-1 - TextUtils.indexOf("", '0')),
                                        android.os.Process.getGidForName("") + 42))
                                        .getMethod("", int.class, int.class);
                                ReflectionCache.methodCache.put(230381263, method);
                            }
                            decoded[position] = (Character) ((Method) method).invoke(null, new Object[]{(int) current, (int) previous});
                        }

                        previous = decoded[holder.index];
                        Object method = ReflectionCache.methodCache.get(-249786610);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L),
                                    (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                    View.combineMeasuredStates(0, 0) + 41))
                                    .getMethod("", Object.class, Object.class);
                            ReflectionCache.methodCache.put(-249786610, method);
                        }
                        ((Method) method).invoke(null, new Object[]{holder, holder});
                    }

                    chars = decoded;
                }

                if (rotation > 0) {
                    char[] copy = new char[length];
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }

                if (reverse) {
                    char[] reversed = new char[length];

                    for (holder.index = 0; holder.index < length; ++holder.index) {
                        reversed[holder.index] = chars[length - holder.index - 1];
                    }

                    chars = reversed;
                }

                if (shift > 0) {
                    for (holder.index = 0; holder.index < length; ++holder.index) {
                        chars[holder.index] = (char) (chars[holder.index] - params[2]);
                    }
                }

                result[0] = new String(chars);
                return;
            }
            catch (Throwable error) {
                Throwable cause = error.getCause();
                if (cause == null) {
                    throw error;
                } else {
                    throw cause;
                }
            }
        }
        catch (Throwable thr) {
            throw rethrow(thr);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thr) throws T {
        throw (T) thr;
    }

    static {
        char[] emptyTable = new char[0];
        charTable = emptyTable;
    }
}
