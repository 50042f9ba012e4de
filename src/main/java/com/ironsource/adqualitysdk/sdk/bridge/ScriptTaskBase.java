/*
 * Abstract Task subtype that adds no members, so subclasses take on Task's contract unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

public abstract class ScriptTaskBase extends Task {
}
