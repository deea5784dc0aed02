// Stand-in for the Ogury Presage SDK's Presage class: only what ads/bridge uses; not the SDK.
package io.presage;

public class Presage {
}
