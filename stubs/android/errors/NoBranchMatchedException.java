// Stand-in for Kotlin's NoWhenBranchMatchedException under the name the bundled ironSource code uses.
package errors;

public class NoBranchMatchedException extends kotlin.NoWhenBranchMatchedException {
}
