// Stand-in for lebah's exact-match search operator.
package lebah.template;

public record OperatorEqualTo(Object value) {
}
