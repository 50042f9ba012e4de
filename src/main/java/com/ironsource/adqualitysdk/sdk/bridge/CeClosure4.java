/*
 * Adapts a Handler2 call to a static RewardBridge helper: the first list element is cast to Reward
 * and passed on, and the helper's result is returned unchanged.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import com.my.target.ads.Reward;

import java.util.List;

final class CeClosure4 implements FunctionBridge.Handler2 {
	private RewardBridge owner;

	CeClosure4(RewardBridge rewardBridge) {
		super();
		this.owner = rewardBridge;
	}

	@Override
	public final Object handle(List<Object> paramList, EventCallback context) {
		return RewardBridge.access$3400((Reward) paramList.get(0));
	}
}
