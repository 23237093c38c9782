/*
 * Starts the full Spring application context and passes when that startup succeeds.
 */
package com.lantarix;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;

@SpringBootTest
class SlnMediRestApplicationTests {

	@Test
	void contextLoads() {
	}

}
