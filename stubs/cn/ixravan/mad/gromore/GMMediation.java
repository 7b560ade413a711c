// Stand-in for the GroMore mediation module: the app tests for this class to pick GroMore.
package cn.ixravan.mad.gromore;

public final class GMMediation {
}
