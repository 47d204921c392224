/*
 * Declares a final class that adds no members and inherits everything from AnimationVariantBase.
 */
package io.garvelor.phase.repack;

public final class AnimationVariantN extends AnimationVariantBase {
}
