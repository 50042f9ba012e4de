// Stand-in for Ogury's Presage SDK class io.presage.Presage: only the members this project's code uses.
package io.presage;

public class Presage {
}
