// Stand-in for Yahoo's Mobile SDK class com.yahoo.ads.inlineplacement.InlineAdAdapter: only the members this project's code uses.
package com.yahoo.ads.inlineplacement;

public class InlineAdAdapter {
    public interface InlineAdAdapterListener {
    }
}
