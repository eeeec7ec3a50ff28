// Stand-in for Jobs' JobsPaymentEvent: a job's pay.
package com.gamingmesh.jobs.api;
import lombok.*;
@Getter @Setter @AllArgsConstructor public class JobsPaymentEvent {
	double amount;
}
