// Stand-in for BidMachine's SDK class io.bidmachine.BidMachine: only the members this project's code uses.
package io.bidmachine;

public class BidMachine {
}
