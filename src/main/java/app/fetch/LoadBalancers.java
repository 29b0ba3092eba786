/*
 * Holds RoundRobin, a ServiceConfigBase whose priority is 5 and whose policy name is round_robin.
 */
package app.fetch;

final class LoadBalancers {

  public static final class RoundRobin extends ServiceConfigBase {

    @Override
    public final int priority() {
      return 5;
    }

    @Override
    public final String policyName() {
      return "round_robin";
    }
  }

}
