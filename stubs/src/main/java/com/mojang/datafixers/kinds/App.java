// Stands in for DataFixerUpper's App.
package com.mojang.datafixers.kinds;

public interface App<F, A> {
}
