package com.prinodor.reader

import org.junit.rules.ExternalResource
import stubs.site.SiteStandIn

/** The site stand-in for one test class, with the app pointed at it (koma.site.url) while it runs. */
class SiteStandInRule : ExternalResource() {
    private val site = SiteStandIn()

    override fun before() {
        System.setProperty("koma.site.url", site.start())
    }

    override fun after() {
        site.stop()
        System.clearProperty("koma.site.url")
    }
}
