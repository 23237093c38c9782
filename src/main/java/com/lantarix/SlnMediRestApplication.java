/*
 * Boots the Spring Boot application context from main and, once SpringApplication.run returns
 * after startup, prints a single banner line to standard output.
 */
package com.lantarix;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class SlnMediRestApplication {

	public static void main(String[] args) {
		SpringApplication.run(SlnMediRestApplication.class, args);
		System.out.println("******** Hellow World *************");
	}

}
